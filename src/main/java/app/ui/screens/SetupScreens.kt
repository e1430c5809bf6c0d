package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billing.flow.BillingViewModel
import app.billing.flow.InfoComponent
import app.billing.flow.RootComponent
import app.billing.flow.SearchPreferencesComponent
import app.billing.flow.SupportComponent
import com.mivetix.components.AppComponentContext

// The child renderer's (app.ui.StateContent) mode 1, the preferences stack's children, and the
// preferences tab of its last mode. Preferences screens draw nothing but the subscription's; the others
// are stubs, so their bodies stay empty.

@Composable
fun PreferencesRootChild(padding: PaddingValues, component: RootComponent) = Unit

@Composable
fun InfoChild(padding: PaddingValues, component: InfoComponent) = Unit

@Composable
fun SearchPreferencesChild(padding: PaddingValues, component: SearchPreferencesComponent) = Unit

@Composable
fun SubscriptionChild(padding: PaddingValues, viewModel: BillingViewModel) =
    SubscriptionScreenBody(padding, PaddingValues(), viewModel)

@Composable
fun SupportChild(padding: PaddingValues, component: SupportComponent) = Unit

@Composable
fun PreferencesTabChild(modifier: Modifier, context: AppComponentContext, padding: PaddingValues?) = Unit
