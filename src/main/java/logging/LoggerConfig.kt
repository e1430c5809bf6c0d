package logging

/** Set-up handed to the logger initialisation: the receivers to start with. */
class LoggerConfig(val receivers: List<LogReceiver> = emptyList())
