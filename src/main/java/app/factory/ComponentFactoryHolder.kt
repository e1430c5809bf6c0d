package app.factory

import android.content.Context
import app.inject.TabChild
import app.mainscreen.MainScreenComponent
import app.permission.PermissionChecker
import app.permission.PermissionRequester
import org.koin.core.context.GlobalContext
import settings.PreferenceStore
import app.inject.TabConfiguration
import app.tabs.Main
import app.tabs.Placeholder
import app.tabs.Preferences
import com.mivetix.components.AppComponentContext

/** Builds the child of each main tab. */
class ComponentFactoryHolder {

    fun create(configuration: TabConfiguration, componentContext: AppComponentContext): TabChild =
        when (configuration) {
            Main -> TabChild.Main(componentContext, mainScreen(componentContext))
            Preferences -> TabChild.Preferences(componentContext)
            Placeholder -> TabChild.Empty
        }

    /** The dashboard of the main tab, with the permission checker and requester from the app's Koin. */
    private fun mainScreen(componentContext: AppComponentContext): MainScreenComponent {
        val koin = GlobalContext.get()
        return MainScreenComponent(componentContext, koin.get<Context>(), koin.get<PermissionChecker>(), koin.get<PermissionRequester>(),
            PreferenceStore(koin.get<Context>().getSharedPreferences("app_manager", Context.MODE_PRIVATE)))
    }
}
