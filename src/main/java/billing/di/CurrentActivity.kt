package billing.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** The resumed activity, for the library calls that need one (Play purchase, Credential Manager). */
object CurrentActivity : Application.ActivityLifecycleCallbacks {
    @Volatile
    private var current = WeakReference<Activity>(null)
    private var installedOn: Application? = null

    val activity: Activity? get() = current.get()

    /** Notified whenever an activity attaches: app.modules.ModuleDefinition case 11 waits on it for one. */
    val lock = Any()

    private fun attach(activity: Activity) = synchronized(lock) {
        current = WeakReference(activity)
        (lock as Object).notifyAll()
    }

    /** Follows [application]'s activities; once per application (a test host makes a new one per test). */
    @Synchronized
    fun install(application: Application) {
        if (installedOn !== application) {
            installedOn = application
            current.clear()
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) { attach(activity) }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { attach(activity) }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { if (current.get() === activity) current.clear() }
}
