/*
 * Supplies the instances behind several Koin modules. Each SharedDefinitions is a Koin definition
 * fixed to one id, and every call builds a new object for that id, resolving dependencies from the
 * calling scope. Whether an instance is then shared depends on how the module registers the
 * definition. Ids absent from the table, such as 13 to 25, throw IllegalArgumentException.
 */
package yookassa

import android.app.Application
import android.content.Context
import app.batteryinfo.Notifications
import app.settings.PreferenceStorage
import appservices.AppLifecycleObserver
import apps.InstalledAppsRepositoryImpl
import core.AppDispatchers
import core.ShareHelperImpl
import device.DeviceInfoProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.Storage
import subscription.ActiveSubscriptionUseCase
import subscription2.SubscriptionRepository
import subscription2.YookassaActiveSubscriptionSource
import subscription2.YookassaBillingRepository
import subscription2.YookassaPurchaseResolver
import system.MemoryStatsProvider
import system.StorageStatsProvider
import yookassausecases.YookassaManageSubscriptionUseCase

/**
 * Koin definitions of di.ModuleDefinitions' modules (a Definition: Scope.(ParametersHolder) -> T);
 * [id] picks the instance built: 0-7 web payments', 8-10 the start's app services, 11-12 the
 * device module's, 26-29 the root and system modules'.
 */
class SharedDefinitions(private val id: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> YookassaPurchaseResolver(scope.get<SubscriptionRepository>())
        1 -> yookassausecases.YookassaRestorePurchasesUseCase(scope.get<SubscriptionRepository>())
        // Ids 2 and 3 build the same thing: an ActiveSubscriptionUseCase over a fresh
        // YookassaActiveSubscriptionSource, so each registration gets its own source.
        2 -> ActiveSubscriptionUseCase(YookassaActiveSubscriptionSource(scope.get<SubscriptionRepository>()))
        3 -> ActiveSubscriptionUseCase(YookassaActiveSubscriptionSource(scope.get<SubscriptionRepository>()))
        4 -> YookassaActiveSubscriptionSource(scope.get<SubscriptionRepository>())
        5 -> YookassaManageSubscriptionUseCase()
        6 -> YookassaBillingRepository(scope.get<SubscriptionRepository>())
        // The repository's Storage uses the "storage" preferences file, and its other two
        // arguments are resolved by type from the scope.
        7 -> SubscriptionRepository(Storage(scope.get<Context>()), scope.get(), scope.get())
        // A context whose application context is not an Application makes this cast throw
        // ClassCastException.
        8 -> AppLifecycleObserver(scope.get<Context>().applicationContext as Application)
        // PreferenceStorage is the type SettingsStore aliases, so id 9 provides the app's settings
        // store.
        9 -> PreferenceStorage(scope.get<Context>())
        10 -> Notifications()
        11 -> DeviceInfoProviderImpl()
        12 -> InstalledAppsRepositoryImpl()
        26 -> ShareHelperImpl()
        27 -> AppDispatchers()
        28 -> StorageStatsProvider()
        29 -> MemoryStatsProvider()
        else -> throw IllegalArgumentException("No definition $id")
    }
}
