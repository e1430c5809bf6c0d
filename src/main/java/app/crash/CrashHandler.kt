package app.crash

import android.os.Handler
import android.os.Message

/**
 * A handler class that implements the [Handler.Callback] interface for processing crash messages.
 */
internal class CrashHandler: Handler.Callback {
    companion object {
        /**
         * Message code signifying a runtime crash.
         */
        const val CRASH_RUNTIME_EXCEPTION = 0x00

        /**
         * Message code signifying a uncaught exception crash.
         */
        const val CRASH_UNCAUGHT_EXCEPTION = 0x01
    }

    /**
     * Handles incoming messages and processes crash messages synchronously by throwing the provided [Throwable].
     *
     * @param msg The message object containing the crash information.
     * @return `false` if the message is not a crash message.
     * @throws Throwable The [Throwable] carried in [Message.obj] if the message indicates a crash.
     */
    override fun handleMessage(msg: Message): Boolean {
        // Rethrowing from handleMessage raises the Throwable on the thread running this Handler's
        // Looper, not on the posting thread. An obj that is not a Throwable fails the cast with
        // ClassCastException. Returning false lets Handler continue with its own handleMessage.
        when {
            msg.what == CRASH_RUNTIME_EXCEPTION -> {
                val crash = msg.obj as Throwable
                throw crash
            }
            msg.what == CRASH_UNCAUGHT_EXCEPTION -> {
                val crash = msg.obj as Throwable
                throw crash
            }
            else -> return false
        }
    }
}
