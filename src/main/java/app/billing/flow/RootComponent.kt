package app.billing.flow

import app.billing5.SettingsState
import app.component.AppComponentContext

/** The Preferences tab's first screen: the list of settings screens; each entry opens one. */
class RootComponent(
    componentContext: AppComponentContext,
    private val onOutput: (SettingsState) -> Unit,
) : AppComponentContext by componentContext {
    fun openAbout() = onOutput(SettingsState.None)
    fun openPreferences() = onOutput(SettingsState.Preferences)
    fun openSupport() = onOutput(SettingsState.Support)
    fun openSubscription() = onOutput(SettingsState.Subscription)
}
