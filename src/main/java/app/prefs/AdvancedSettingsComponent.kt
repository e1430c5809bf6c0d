package app.prefs

/**
 * A settings screen of three items (ContentLambda kind 2): an optional first one, a second, and a
 * third that also takes a long press. [onItem] gets the item's action index (0 to 2, 3 for the long
 * press).
 */
interface AdvancedSettingsComponent {
    val showFirstItem: Boolean

    fun onItem(index: Int)
}
