package app.billing.flow

import android.content.Context
import app.component.AppComponentContext
import app.preferences.SupportEmailEvent
import app.preferences.SupportEvent
import app.preferences.SupportNavigationEvent
import app.ui.screens.SupportEmailAction

/** The Preferences tab's support screen: write to support by e-mail, or go back. */
class SupportComponent(
    componentContext: AppComponentContext,
    val context: Context,
    private val onClose: () -> Unit,
) : AppComponentContext by componentContext {

    fun onEvent(event: SupportEvent) {
        when (event) {
            SupportNavigationEvent -> onClose()
            SupportEmailEvent -> SupportEmailAction(this, 1)()
        }
    }
}

/** The support screen under the name its screen actions use. */
typealias PreferencesSupportComponent = SupportComponent
