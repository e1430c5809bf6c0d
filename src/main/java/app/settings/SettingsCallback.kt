package app.settings

/** Completion of a Preferences stack navigation ([id] names the screen it opened); nothing to do. */
class SettingsCallback(val id: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newStack: Any?, oldStack: Any?) = Unit
}
