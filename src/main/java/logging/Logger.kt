package logging

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's single logger. Callers check [isEnabled] before building a message, then call [log];
 * each line goes to every registered receiver (none until the app registers some).
 */
object Logger {
    @JvmField
    val tag: String = "Logger"

    @JvmStatic
    @Volatile
    var initialized: Boolean = false

    @JvmField
    val receivers: MutableSet<LogReceiver> = CopyOnWriteArraySet()

    @JvmStatic
    fun isEnabled(): Boolean = receivers.isNotEmpty()

    @JvmStatic
    fun isLoggable(): Boolean = isEnabled()

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        for (receiver in receivers) receiver.receive(level, tag, message, throwable)
    }
}

/** A tag naming the feature and the class: `logTag("SmartSearch", "SearchComponent")`. */
fun logTag(feature: String, name: String): String = "$feature/$name"
