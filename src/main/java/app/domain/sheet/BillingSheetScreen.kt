/*
 * Draws the paywall sheet from the component's state flow and its two dialog slots. The settings
 * card gets both the State object and values read from it. Each user gesture goes back to the
 * component as a SheetAction through handleAction. The error dialog and the sign-in modal appear
 * only while their slot holds a child.
 */
package app.domain.sheet

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.plans.PlanItem
import app.input.SignInModalHost
import app.settings.ArgumentBinder
import app.settings.SettingsCardContent
import app.theme.LocalAppColors
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.mivetix.cleaner.R
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds

/**
 * The paywall sheet's screen: features, plans (or placeholders while they load; none, with the
 * load-error message, when the load failed), the two consents, buy and retry, the terms and
 * privacy links, and the error dialog.
 */
@Composable
fun BillingSheet(component: BillingComponent, modifier: Modifier = Modifier) {
    // The State object is kept rather than delegated because SettingsCardContent also receives it;
    // current is this composition's snapshot of its value.
    val state = component.state.collectAsState()
    val current = state.value
    // This is keyed on the plan list, so the PlanItem mapping reruns only when that list changes.
    val items = remember(current.subscriptions) {
        current.subscriptions.map { PlanItem(it.name, it.formattedPrice, it.period) }
    }
    // stringResource works only in composition, so the links are resolved here and then captured
    // by the click lambdas.
    val privacyUrl = stringResource(R.string.privacy_policy_url)
    val termsUrl = stringResource(R.string.terms_of_use_url)
    // Buying is enabled only when both consents are given, no purchase is running and the plans
    // loaded without an error.
    SettingsCardContent(
        modifier = modifier,
        accentColor = LocalAppColors.current.primary,
        component = component,
        items = items,
        selectedIndex = current.selectedIndex,
        state = state,
        onSelect = { component.handleAction(Purchase) },
        loading = !current.loadingSubscriptions,
        enabled = current.personalDataConfirmed && current.userAgreementConfirmed && !current.inProcess && !current.loadingError,
        onRetry = { component.handleAction(Reload) },
        labels = current.features,
        onItemClick = remember(component) { ArgumentBinder(component, 0) },
        shimmerState = rememberShimmer(ShimmerBounds.View),
        onSecondary = { component.handleAction(OpenUrl(termsUrl)) },
        onPrimary = { component.handleAction(OpenUrl(privacyUrl)) },
    )
    val dialog by component.errorDialog.subscribeAsState()
    // The OK button and dismissing the dialog both call dismiss, which clears the slot and removes
    // the dialog.
    dialog.child?.instance?.let { error ->
        AlertDialog(
            onDismissRequest = error::dismiss,
            confirmButton = { TextButton(onClick = error::dismiss) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(error.message) },
        )
    }
    // Buying asks for an account first (purchaseFlow waits for this modal to close).
    val signIn by component.authenticationModal.subscribeAsState()
    signIn.child?.instance?.let { modal ->
        SignInModalHost(state = modal.authentication, onDismiss = modal::dismiss)
    }
}
