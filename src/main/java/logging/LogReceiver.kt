package logging

/** Where the [Logger] hands each line. */
fun interface LogReceiver {
    fun receive(level: LogLevel, tag: String, message: String, throwable: Throwable?)
}
