package appservices

import android.app.Application
import billing.di.CurrentActivity

/* The app services of di.ModuleDefinitions(18). */

typealias AppSettingsImpl = app.settings.PreferenceStorage
typealias NotificationHelperImpl = app.batteryinfo.Notifications

/** Follows the activities from the start (created with Koin), so the current one is known when asked for. */
class AppLifecycleObserver(application: Application) {
    init {
        CurrentActivity.install(application)
    }
}
