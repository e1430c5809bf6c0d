package logreceivers

import logging.LogLevel
import logging.Logger
import logging.LoggerConfig

/**
 * The start's logger set-up, as di.ModuleDefinitions(20) (startLogging) does it: the built-in
 * receivers 1 then 0, plus any the config names; a receiver already present is only reported.
 * (di.ModuleDefinitions itself waits for the classes of its module graph.)
 */
fun installBuiltInReceivers(config: LoggerConfig) {
    for (receiver in listOf(BuiltInLogReceiver(1), BuiltInLogReceiver(0)) + config.receivers) {
        if (!Logger.receivers.add(receiver)) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.INFO, Logger.tag, "Receiver $receiver already added", null)
            }
        }
    }
}
