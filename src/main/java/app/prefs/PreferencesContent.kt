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
import app.billing5.OpenTermsOfUse
import app.billing5.ShowContactInformation
import app.billing5.Root
import app.billing5.SearchPreferences
import app.billing5.Subscription
import app.billing5.Support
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
 * settings (kind 1, with its sheets of kinds 3 and 4), about (kind 7 and two kind 6 cards), support
 * (a kind 6 card) and the subscription screen.
 */
@Composable
fun PreferencesContent(presenter: SettingsPresenter, modifier: Modifier = Modifier) {
    Children(stack = presenter.stack, modifier = modifier) { child ->
        val padding = PaddingValues(vertical = 8.dp)
        when (val screen = child.instance) {
            is Root -> Draw(ContentLambda(padding, screen.component as ListScreenComponent))
            is SearchPreferences -> Draw(ContentLambda(padding, screen.component as GeneralSettingsComponent))
            is Info -> AboutScreen(padding, screen.component)
            is Support -> SupportScreen(screen.component)
            is Subscription -> buildSubscriptionScreen(PaddingValues(0.dp), screen.component)
        }
    }
}

/** A compiled screen body, handed the scope padding (none: the tab has no bar of its own) and the composer. */
@Composable
private fun Draw(screen: ContentLambda) {
    screen.invoke(PaddingValues(0.dp), currentComposer, 0)
}

/**
 * The about screen: the version over the privacy policy (kind 7), then the terms of use and the
 * contact information (the support address) as kind 6 cards; each click is the screen's output.
 */
@Composable
private fun AboutScreen(padding: PaddingValues, about: AboutComponent) {
    val context = LocalContext.current
    Column {
        Draw(ContentLambda(padding, about))
        val terms = InfoEntry(context.getString(R.string.about_terms_of_use), context.getString(R.string.terms_of_use_url))
        ContentLambda(6, terms, { _: Any? -> about.onOutput(OpenTermsOfUse.instance) }).invoke(null, currentComposer, 0)
        val contact = InfoEntry(context.getString(R.string.about_contact), context.getString(R.string.support_email))
        ContentLambda(6, contact, { _: Any? -> about.onOutput(ShowContactInformation.instance) }).invoke(null, currentComposer, 0)
    }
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
