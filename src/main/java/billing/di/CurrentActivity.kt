package billing.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** The resumed activity, for the library calls that need one (Play purchase, Credential Manager). */
object CurrentActivity : Application.ActivityLifecycleCallbacks {
    private var current = WeakReference<Activity>(null)
    private var application = WeakReference<Application>(null)

    val activity: Activity? get() = current.get()

    @Synchronized
    fun install(application: Application) {
        // Once per application (a test run starts a new one for each test).
        if (this.application.get() !== application) {
            this.application = WeakReference(application)
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) { current = WeakReference(activity) }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { current = WeakReference(activity) }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { if (current.get() === activity) current.clear() }
}
