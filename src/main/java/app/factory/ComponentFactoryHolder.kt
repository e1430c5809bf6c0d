/*
 * Maps each tab configuration to its tab child, building the screen component with the same
 * context that the child wraps.
 */
package app.factory

import app.inject.TabChild
import app.mainscreen.createMainScreen
import app.prefs.createPreferences
import app.inject.TabConfiguration
import app.tabs.Main
import app.tabs.Placeholder
import app.tabs.Preferences
import com.mivetix.components.AppComponentContext

/** Builds the child of each main tab. */
class ComponentFactoryHolder {

    fun create(configuration: TabConfiguration, componentContext: AppComponentContext): TabChild =
        when (configuration) {
            Main -> TabChild.Main(componentContext, createMainScreen(componentContext))
            Preferences -> TabChild.Preferences(componentContext, createPreferences(componentContext))
            // The placeholder tab builds no component and ignores the context.
            Placeholder -> TabChild.Empty
        }
}
