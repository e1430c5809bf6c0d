package app.crash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start installs the crash handler: a background thread's crash is rethrown on the main thread. */
@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    @Test
    fun backgroundCrashIsRethrownOnTheMainLooper() {
        val crash = IllegalStateException("worker failed")
        val worker = Thread { throw crash }
        worker.start()
        worker.join()
        val rethrown = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        assertTrue(rethrown is IllegalStateException)
        assertEquals("worker failed", rethrown!!.message)
    }
}
