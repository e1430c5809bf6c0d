package app.inject

import com.mivetix.components.AppComponentContext

/**
 * A child of the main tabs. The main tab's host (app.permission2.MainScreenComponent) and the
 * preferences component take their context from here once they come in; until then the tab holds
 * only its context.
 */
sealed class TabChild {
    abstract val componentContext: AppComponentContext?

    /** The main tab: its [dashboard] (the main screen's menu) lives in the tab's context. */
    class Main(
        override val componentContext: AppComponentContext,
        val dashboard: app.mainscreen.MainScreenComponent? = null,
    ) : TabChild()

    /** The preferences tab: its [settings] stack (app.settings.SettingsPresenter) lives in the tab's context. */
    class Preferences(
        override val componentContext: AppComponentContext,
        val settings: app.settings.SettingsPresenter? = null,
    ) : TabChild()

    /** The placeholder that reselecting a tab passes through. */
    data object Empty : TabChild() {
        override val componentContext: AppComponentContext? get() = null
    }
}
