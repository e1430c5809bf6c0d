/*
 * Relies on Robolectric creating the application before the test, so its start has already
 * initialised Logger. It checks that both built-in receivers are installed and that a WARN line
 * reaches ShadowLog with the same level and message.
 */
package logreceivers

import android.util.Log
import logging.LogLevel
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The application's start installs the logger's built-in receivers: a logged line reaches the Android log. */
@RunWith(RobolectricTestRunner::class)
class StartLoggingTest {
    @Test
    fun startInstallsTheBuiltInReceivers() {
        assertTrue(Logger.initialized)
        assertTrue(Logger.receivers.containsAll(listOf(BuiltInLogReceiver(0), BuiltInLogReceiver(1))))
        Logger.log(LogLevel.WARN, "StartLoggingTest", "disk almost full", null)
        // single() also fails if the line arrived twice.
        val line = ShadowLog.getLogsForTag("StartLoggingTest").single()
        assertEquals(Log.WARN, line.type)
        assertEquals("disk almost full", line.msg)
    }
}
