package app.settings

import app.prefs.AdvancedSettingsComponent

/** An item of a three-item settings screen: hands the action index on to the screen. */
class AdvancedSettingsAction(private val settings: AdvancedSettingsComponent, private val index: Int) : () -> Unit {
    override fun invoke() = settings.onItem(index)
}
