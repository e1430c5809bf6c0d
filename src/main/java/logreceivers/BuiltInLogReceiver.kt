package logreceivers

import android.util.Log
import logging.LogLevel
import logging.LogReceiver

/**
 * The logger's built-in receivers, by [kind]: 0 writes each line to the Android log at its level;
 * 1 writes warnings and errors, with their stack traces, to the standard error stream.
 */
class BuiltInLogReceiver(val kind: Int) : LogReceiver {

    override fun receive(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        when (kind) {
            // LogLevel's priorities are the Android log's (VERBOSE 2 to ERROR 6).
            0 -> Log.println(
                level.priority, tag,
                if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable),
            )
            else -> if (level == LogLevel.WARN || level == LogLevel.ERROR) {
                System.err.println("$level $tag: $message")
                throwable?.printStackTrace()
            }
        }
    }

    // One receiver of each kind: adding a second of the same kind is refused by the logger's set.
    override fun equals(other: Any?): Boolean = other is BuiltInLogReceiver && other.kind == kind

    override fun hashCode(): Int = kind

    override fun toString(): String = "BuiltInLogReceiver($kind)"
}
