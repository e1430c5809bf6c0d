package app.prefs

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.billing.flow.BillingViewModel
import app.billing.flow.SupportComponent
import app.billing5.Info
import app.billing5.Root
import app.billing5.SearchPreferences
import app.billing5.Subscription
import app.billing5.SupportComponentState
import app.component.AppComponentContext
import app.info.InfoEntry
import app.preferences.SupportEmailEvent
import app.settings.SettingsPresenter
import app.ui.ContentLambda
import app.ui.screens.buildSubscriptionScreen
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.mivetix.cleaner.R
import org.koin.core.context.GlobalContext
import settings.ToolSettings

/** The Preferences tab's stack, with the app's settings and its subscription screen from Koin. */
fun createPreferences(componentContext: AppComponentContext): SettingsPresenter {
    val koin = GlobalContext.get()
    val context = koin.get<Context>()
    return SettingsPresenter(componentContext, context, ToolSettings(context)) { childContext, onClose ->
        BillingViewModel(
            childContext, context, koin.get(), koin.get(), koin.getOrNull(), koin.getOrNull(), koin.get(), koin.get(), onClose,
        )
    }
}

/**
 * Draws the Preferences tab's active screen: the list of screens (ContentLambda kind 5), the search
 * settings (kind 1, with its sheets of kinds 3 and 4), about (kind 7), support (a kind 6 card) and
 * the subscription screen.
 */
@Composable
fun PreferencesContent(presenter: SettingsPresenter, modifier: Modifier = Modifier) {
    Children(stack = presenter.stack, modifier = modifier) { child ->
        val padding = PaddingValues(vertical = 8.dp)
        when (val screen = child.instance) {
            is Root -> Draw(ContentLambda(padding, screen.component as ListScreenComponent))
            is SearchPreferences -> Draw(ContentLambda(padding, screen.component as GeneralSettingsComponent))
            is Info -> Draw(ContentLambda(padding, screen.component as AboutComponent))
            is SupportComponentState -> SupportScreen(screen.component)
            is Subscription -> buildSubscriptionScreen(PaddingValues(0.dp), screen.component)
        }
    }
}

/** A compiled screen body, handed the scope padding (none: the tab has no bar of its own) and the composer. */
@Composable
private fun Draw(screen: ContentLambda) {
    screen.invoke(PaddingValues(0.dp), currentComposer, 0)
}

/** The support screen: a card with the support address; a click on it writes an e-mail. */
@Composable
private fun SupportScreen(support: SupportComponent) {
    val context = LocalContext.current
    val entry = InfoEntry(context.getString(R.string.prefs_support_entry), context.getString(R.string.support_email))
    val onEntry: (Any?) -> Unit = { support.onEvent(SupportEmailEvent) }
    Column(Modifier.padding(vertical = 8.dp)) {
        ContentLambda(6, entry, onEntry).invoke(null, currentComposer, 0)
    }
}
