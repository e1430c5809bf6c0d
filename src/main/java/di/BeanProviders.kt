/*
 * Builds one object for a Koin module, chosen by a definition id. Each instance is a Koin
 * Definition whose id is fixed at construction and picks the branch of invoke, so one class can
 * serve several registrations.
 */
package di

import android.app.Application
import android.content.Context
import app.settings.PreferenceStorage
import apps.AppUsageTracker
import billing.di.CurrentActivity
import cleanup.CleanupControllerImpl
import homeui.HomeScreenModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsui.SettingsScreenModel
import subscription.PlayPurchaseResolver

/**
 * Koin definitions of di.ModuleDefinitions' modules (a Definition: Scope.(ParametersHolder) -> T);
 * [id] picks the instance built.
 */
class BeanProviders(private val id: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Only ids 0, 5, 6, 12, 13 and 14 have a branch; any other id throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> CleanupControllerImpl()
        5 -> {
            // A Play purchase needs the resumed activity.
            CurrentActivity.install(scope.get<Context>().applicationContext as Application)
            PlayPurchaseResolver(scope.get())
        }
        6 -> PreferenceStorage(scope.get<Context>())
        12 -> AppUsageTracker()
        13 -> HomeScreenModel()
        14 -> SettingsScreenModel()
        else -> throw IllegalArgumentException("No definition $id")
    }
}
