package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.billing.flow.BillingViewModel
import app.billing.flow.CancelableState
import app.billing.options.BillingOptions
import app.billing5.AccountModel
import app.billing5.ChangeSubscriptionType
import app.billing5.LoadState
import app.billing5.NoSubscription
import app.billing5.OpenAccountControl
import app.billing5.OpenBillingModal
import app.billing5.OpenCancelSubscriptionDialog
import app.billing5.OpenSignInDialog
import app.billing5.RefreshAction
import app.billing5.SubscriptionActive
import app.billing5.SubscriptionModel
import app.events.UiEvent
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.ThemeLocal
import app.ui.components.Card
import app.ui.components.ClickableAppCard
import com.mivetix.cleaner.R
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** Inner padding of the subscription screen's cards. */
val CARD_PADDING = 16.dp

/** The upper card of a group: small bottom corners. */
@Composable
fun topCardShape(): Shape = upperCardShape()

/** The lower card of a group: small top corners. */
@Composable
fun bottomCardShape(): Shape = lowerCardShape()

/** The hairline between two cards of a group. */
@Composable
fun CardDivider() = HorizontalDivider(color = LocalAppColors.current.background)

@Composable
private fun SectionTitle(text: Int) = Text(
    text = stringResource(text),
    color = LocalAppColors.current.onBackgroundVariant,
    style = ThemeLocal.current.labelMedium,
)

@Composable
fun AccountSectionTitle() = SectionTitle(R.string.subscription_account_title)

@Composable
fun CurrentPlanSectionTitle() = SectionTitle(R.string.subscription_current_plan)

@Composable
fun PlansSectionTitle() = SectionTitle(R.string.subscription_plans)

@Composable
fun ManageSubscriptionSectionTitle() = SectionTitle(R.string.subscription_manage)

@Composable
fun SupportSectionTitle() = SectionTitle(R.string.subscription_support)

/** The account's service and its unique code, with a button that copies the code. */
@Composable
fun AccountSummary(account: AccountModel, onCopyUniqueCode: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(CARD_PADDING), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.subscription_signed_in_with, account.authenticationService),
                fontWeight = FontWeight.SemiBold,
                style = ThemeLocal.current.labelSmall,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = account.userToken,
                color = LocalAppColors.current.onSurfaceLight,
                style = ThemeLocal.current.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        addRowGap()
        TextButton(onClick = { onCopyUniqueCode(account.userToken) }) {
            Text(stringResource(R.string.subscription_copy_code))
        }
    }
}

@Composable
fun ManageAccountLabel() = CardLabel(R.string.subscription_manage_account)

@Composable
internal fun CardLabel(text: Int) = Text(
    text = stringResource(text),
    modifier = Modifier.padding(CARD_PADDING),
    fontWeight = FontWeight.SemiBold,
    style = ThemeLocal.current.titleSmall,
)

/** The active plan: days left and, with auto-renew, the renewal date. */
@Composable
fun CurrentPlanSummary(subscription: SubscriptionModel) {
    InfoCardContent(subscription, 2).render(Unit)
}

/** Change plan, the manage page (when the backend gives one) and cancel (while it renews). */
@Composable
fun PlanOptions(
    manageUrl: String?,
    subscription: SubscriptionModel,
    onChangeSubscription: () -> Unit,
    onOpenSubscriptionsControl: (String) -> Unit,
    cancelSubscription: () -> Unit,
) {
    GroupContent(manageUrl, subscription, onChangeSubscription, onOpenSubscriptionsControl, cancelSubscription).render(Unit)
}

@Composable
fun PrimaryActionContent() = CardLabel(R.string.button_change_plan)

@Composable
fun LinkActionContent() = CardLabel(R.string.subscription_manage_in_store)

@Composable
fun AutoRenewActionContent() = Text(
    text = stringResource(R.string.button_cancel_subscription),
    modifier = Modifier.padding(CARD_PADDING),
    color = LocalAppColors.current.warning,
    fontWeight = FontWeight.SemiBold,
    style = ThemeLocal.current.titleSmall,
)

/** A shimmering bar where a section title will be. */
@Composable
fun TitlePlaceholder(spacing: Dp, shimmer: Shimmer) = Box(
    Modifier.width(spacing * 5).height(spacing * 0.7f).shimmer(shimmer)
        .background(LocalAppColors.current.placeholderBackground, LocalAppShapes.current.small)
)

/** A shimmering card where a section's content will be. */
@Composable
fun ContentPlaceholder(spacing: Dp, shimmer: Shimmer) = Box(
    Modifier.fillMaxWidth().height(spacing * 4).shimmer(shimmer)
        .background(LocalAppColors.current.placeholderBackground, LocalAppShapes.current.large)
)

/** The copy-code action of an active plan, and its cancel action while it renews ([onCancelingSubscription] given). */
@Composable
fun ManageSubscriptionActions(
    account: AccountModel,
    onCancelingSubscription: (() -> Unit)?,
    onCopyCode: (String) -> Unit,
    onCopyUniqueCode: () -> Unit,
) {
    val copyShape = if (onCancelingSubscription != null) topCardShape() else LocalAppShapes.current.large
    ClickableAppCard(onClick = { onCopyCode(account.userToken); onCopyUniqueCode() }, modifier = Modifier.fillMaxWidth(), shape = copyShape) {
        CardLabel(R.string.subscription_copy_code)
    }
    if (onCancelingSubscription == null) return
    CardDivider()
    ClickableAppCard(onClick = onCancelingSubscription, modifier = Modifier.fillMaxWidth(), shape = bottomCardShape()) {
        AutoRenewActionContent()
    }
}

@Composable
fun SupportContactButton(onClick: () -> Unit) {
    ClickableAppCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        CardLabel(R.string.subscription_contact_support)
    }
}

/** The subscription screen's top bar: back and the title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionTopBar(viewModel: BillingViewModel) {
    TopAppBar(
        title = { Text(stringResource(R.string.subscription_title), style = ThemeLocal.current.titleMedium) },
        navigationIcon = {
            IconButton(onClick = viewModel::close) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LocalAppColors.current.background,
            titleContentColor = LocalAppColors.current.onBackground,
            navigationIconContentColor = LocalAppColors.current.onBackground,
        ),
    )
}

/**
 * The body under the top bar: pull to refresh over the state's content (GroupContent kind 1). The
 * account card sends OpenAccountControl; the manage page opens through LinkClickHandler kind 1.
 */
@Composable
fun buildSubscriptionBody(
    viewModel: BillingViewModel,
    contentPadding: PaddingValues,
    shimmer: Shimmer,
    onRetry: () -> Unit,
    onCopyUniqueCode: (String) -> Unit,
    innerPadding: PaddingValues,
) {
    val options = remember(shimmer, viewModel) { BillingOptions(shimmer, onRetry, onCopyUniqueCode) }
    val openAccountControl = remember(viewModel) { { viewModel.onEvent(OpenAccountControl.instance) } }
    val openSubscriptionsControl = remember(viewModel) { LinkClickHandler(viewModel, 1) }
    GroupContent(viewModel, contentPadding, options, openAccountControl, openSubscriptionsControl).render(innerPadding)
}

/** The same body for the Scaffold of ScaffoldContent, with its own shimmer. */
@Composable
fun SubscriptionScreenBody(contentPadding: PaddingValues, innerPadding: PaddingValues, viewModel: BillingViewModel) {
    val shimmer = com.valentinilk.shimmer.rememberShimmer(com.valentinilk.shimmer.ShimmerBounds.Window)
    val onRetry = remember(viewModel) { { viewModel.onEvent(RefreshAction.instance) } }
    buildSubscriptionBody(viewModel, contentPadding, shimmer, onRetry, remember(viewModel) { LinkClickHandler(viewModel, 0) }, innerPadding)
}

/** The same body for ActionButtons.PageContent. */
@Composable
fun BillingPageBody(contentPadding: PaddingValues, viewModel: BillingViewModel, innerPadding: PaddingValues) =
    SubscriptionScreenBody(contentPadding, innerPadding, viewModel)

/**
 * What the state shows: shimmering placeholders while loading; the account and the plans to buy
 * without a subscription, or the active plan (buildSubscriptionDetails); then buildManageSection:
 * with an active plan and an account its copy-code action and, while it renews, its cancel action;
 * and always Support.
 */
@Composable
fun BillingScreenBody(
    contentPadding: PaddingValues,
    innerPadding: PaddingValues,
    options: BillingOptions,
    viewModel: BillingViewModel,
    onAction: () -> Unit,
    onSelect: (String) -> Unit,
    uiState: State<LoadState>,
) {
    val modifier = Modifier.padding(contentPadding).padding(innerPadding)
    val state = uiState.value
    if (state !is SubscriptionActive && state !is NoSubscription) {
        Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            buildLoadingPlaceholder(Modifier, options.shimmer)
        }
        return
    }
    // The cards' clicks: each sends its event to the view model.
    val send: (UiEvent) -> () -> Unit = remember(viewModel) { { event -> { viewModel.onEvent(event) } } }
    val support = remember(viewModel) { SupportEmailAction(viewModel.support, 1) }
    val cancelSubscription = remember(viewModel) { send(OpenCancelSubscriptionDialog.instance) }
    Column(modifier.fillMaxSize()) {
        val account = when (state) {
            is SubscriptionActive -> {
                buildSubscriptionDetails(
                    modifier = Modifier.weight(1f),
                    info = state,
                    onChangeSubscription = remember(viewModel) { send(ChangeSubscriptionType.instance) },
                    onOpenSubscriptionsControl = onSelect,
                    openAccountControl = onAction,
                    cancelSubscription = cancelSubscription,
                    copyUniqueCode = options.onCopyUniqueCode,
                )
                state.account
            }
            else -> {
                val account = (state as NoSubscription).account
                Column(Modifier.weight(1f)) {
                    buildLabeledRow(labelContent = { AccountSectionTitle() }) {
                        // The account group (SheetContent kind 0): the account's cards, or the card that
                        // opens the sign-in sheet.
                        val accountGroup = remember(account, onAction, options) {
                            SheetContent(account, onAction, options.onCopyUniqueCode, send(OpenSignInDialog.instance))
                        }
                        accountGroup(this, currentComposer, 0)
                    }
                    buildLabeledRow(labelContent = { PlansSectionTitle() }) {
                        ClickableAppCard(onClick = send(OpenBillingModal.instance), modifier = Modifier.fillMaxWidth()) {
                            CardLabel(R.string.select_plan)
                        }
                    }
                }
                account
            }
        }
        // The section reads the account only for its manage actions, shown with an active plan
        // and an account; without them it draws Support alone.
        buildManageSection(
            modifier = Modifier.height(IntrinsicSize.Min),
            state = account ?: AccountModel("", ""),
            hasActiveSubscription = state is SubscriptionActive && account != null,
            onContactSupport = support,
            onCopyUniqueCode = {},
            onCancelingSubscription = cancelSubscription.takeIf { state is SubscriptionActive && state.subscription.autorenewEnabled },
            onCopyCode = options.onCopyUniqueCode,
        )
    }
}

/** The cancel question's dialog: [title] over [content], dismissed by [onDismissRequest]. */
@Composable
fun CancelQuestionDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        modifier = modifier,
        title = title,
        text = content,
        containerColor = LocalAppColors.current.background,
    )
}

@Composable
fun CancelSubscriptionTitle() = Text(stringResource(R.string.button_cancel_subscription))

/** The cancel question with its two answers. */
@Composable
fun CancelSubscriptionContent(cancelable: CancelableState) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.subscription_cancel_question), style = ThemeLocal.current.labelMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = cancelable::cancel) { Text(stringResource(R.string.button_cancel)) }
            TextButton(onClick = cancelable::confirm) {
                Text(stringResource(R.string.button_cancel_subscription), color = LocalAppColors.current.warning)
            }
        }
    }
}

/** The confirm dialog's text (the cancel question). */
@Composable
fun ConfirmDialogText(handler: CancelableState) =
    Text(stringResource(R.string.subscription_cancel_question), style = ThemeLocal.current.labelMedium)

/** The fixed parts of ActionButtons' page: its confirm dialog's icon and title, and its top bar. */
object ActionButtonsSingletons {
    val ConfirmIcon: @Composable () -> Unit = { Icon(Icons.Filled.Warning, contentDescription = null) }
    val ConfirmTitle: @Composable () -> Unit = { CancelSubscriptionTitle() }
    val TopBar: @Composable () -> Unit = {
        Text(
            stringResource(R.string.subscription_title),
            modifier = Modifier.padding(16.dp),
            style = ThemeLocal.current.titleMedium,
        )
    }
}
