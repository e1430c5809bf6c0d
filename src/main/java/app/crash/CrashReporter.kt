package app.crash

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException

/**
 * Installs [CrashHandler] on the main thread: an exception that escapes a background thread is
 * handed to the main looper as CRASH_UNCAUGHT_EXCEPTION and rethrown there, so it ends the app as a
 * main-thread crash would. Exceptions on the main thread itself keep the previous handler.
 */
object CrashReporter {

    private var handler: Handler? = null

    fun install() {
        if (handler != null) return
        val mainLooper = Looper.getMainLooper()
        val crashHandler = Handler(mainLooper, CrashHandler())
        handler = crashHandler
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (thread === mainLooper.thread) {
                previous?.uncaughtException(thread, throwable)
            } else if (throwable is CancellationException) {
                // A cancelled coroutine's or task's cancellation is how it ends, not a crash.
                previous?.uncaughtException(thread, throwable)
            } else {
                crashHandler.obtainMessage(CrashHandler.CRASH_UNCAUGHT_EXCEPTION, throwable).sendToTarget()
            }
        }
    }

}
