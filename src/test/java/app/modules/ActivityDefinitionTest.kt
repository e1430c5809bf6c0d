/*
 * Starts a Koin lookup of Activity on a background thread before any activity exists and confirms
 * it is still blocked after 300 ms. It then builds the main activity and expects the lookup to
 * return that same instance within 10 seconds.
 */
package app.modules

import android.app.Activity
import com.mivetix.cleaner.MainActivity
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start's Activity definition (ModuleDefinition case 11) waits for an activity and ends when one attaches. */
@RunWith(RobolectricTestRunner::class)
class ActivityDefinitionTest {
    @Test
    fun activityLookupWaitsUntilAnActivityAttaches() {
        val resolved = AtomicReference<Activity>()
        // A daemon thread, so a lookup that never returns cannot keep the JVM running after the
        // test.
        val lookup = thread(isDaemon = true) { resolved.set(GlobalContext.get().get<Activity>()) }
        lookup.join(300)
        assertTrue("no activity yet, so the lookup waits", lookup.isAlive)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lookup.join(10_000)
        assertSame(activity, resolved.get())
    }
}
