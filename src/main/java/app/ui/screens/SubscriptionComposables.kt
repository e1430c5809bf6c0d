/*
 * Compose UI for a subscription screen, built from labeled sections that each stack a padded title
 * over their content. The account section pairs two cards whose shapes keep only the theme's
 * medium corners on the outer edges, with small 4 dp corners and a 3 dp gap where they meet.
 * buildSubscriptionScreen sets up one shimmer for loading placeholders, wraps the body in a
 * Scaffold, and then shows up to four modals, one for each view model state flow that currently
 * holds a value.
 */
package app.ui.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.billing.flow.BillingViewModel
import app.billing.flow.CancelableState
import app.billing5.AccountModel
import app.billing5.SubscriptionActive
import app.input.SignInModalHost
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui.components.AppCard
import app.ui.components.ClickableAppCard
import app.ui.components.emptyWindowInsets
import app.ui.content.ModalBottomSheetHost
import app.ui.screens.CancelQuestionDialog
import app.ui.dimens.SectionPaddings
import app.ui.sheets.SheetContentHost
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer

// Small corner used where two stacked cards meet.
internal val smallCorner = CornerSize(4.dp)

internal val defaultPadding = PaddingValues(16.dp)

// Theme shape with small top corners, for the lower card of a pair.
@Composable
internal fun lowerCardShape(): RoundedCornerShape =
    LocalAppShapes.current.medium.copy(
        topStart = smallCorner,
        topEnd = smallCorner
    )

// Theme shape with small bottom corners, for the upper card of a pair.
@Composable
internal fun upperCardShape(): RoundedCornerShape =
    LocalAppShapes.current.medium.copy(
        bottomEnd = smallCorner,
        bottomStart = smallCorner
    )

/**
 * Upper card shows the account summary and the lower card is clickable; buildSubscriptionDetails
 * passes openAccountControl as onChangeSubscription here and copyUniqueCode as
 * onOpenSubscriptionsControl.
 */
@Composable
internal fun buildAccountSection(
    account: AccountModel,
    onChangeSubscription: () -> Unit,
    onOpenSubscriptionsControl: (String) -> Unit
) {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        shape = upperCardShape()
    ) {
        AccountSummary(account, onOpenSubscriptionsControl)
    }

    addSmallSpacer()

    ClickableAppCard(
        onClick = onChangeSubscription,
        modifier = Modifier.fillMaxWidth(),
        shape = lowerCardShape()
    ) {
        ManageAccountLabel()
    }
}

@Composable
fun buildSubscriptionDetails(
    modifier: Modifier,
    info: SubscriptionActive,
    onChangeSubscription: () -> Unit,
    onOpenSubscriptionsControl: (String) -> Unit,
    openAccountControl: () -> Unit,
    cancelSubscription: () -> Unit,
    copyUniqueCode: (String) -> Unit
) {
    // The column scrolls, so sections taller than the screen stay reachable.
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        val account = info.account
        // Only the account section depends on data being present; the current-plan and plans
        // sections render even when account is null.
        if (account != null) {
            buildLabeledRow(labelContent = { AccountSectionTitle() }) {
                buildAccountSection(account, openAccountControl, copyUniqueCode)
            }
        }
        val subscription = info.subscription
        // The same subscription value feeds both the current-plan summary and the plan options
        // below it.
        buildLabeledRow(labelContent = { CurrentPlanSectionTitle() }) {
            CurrentPlanSummary(subscription)
        }
        buildLabeledRow(labelContent = { PlansSectionTitle() }) {
            PlanOptions(
                info.externalManageUrl,
                subscription,
                onChangeSubscription,
                onOpenSubscriptionsControl,
                cancelSubscription
            )
        }
    }
}

/**
 * Every section goes through here: section padding outside, title padding around the label, then a
 * fixed 6 dp gap. The value lambda runs in ColumnScope, so callers can use Column-only modifiers
 * in it.
 */
@Composable
fun buildLabeledRow(
    modifier: Modifier = Modifier,
    labelContent: @Composable () -> Unit,
    valueContent: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier.padding(SectionPaddings.section)) {
        Box(Modifier.padding(SectionPaddings.title)) {
            labelContent()
        }
        Spacer(Modifier.height(6.dp))
        valueContent()
    }
}

/**
 * Loading layout is a single labeled row whose title and body are both shimmering placeholders,
 * sized with the same 20 dp spacing.
 */
@Composable
fun buildLoadingPlaceholder(
    modifier: Modifier,
    shimmer: Shimmer
) {
    val spacing = 20.dp
    Column(modifier.fillMaxSize()) {
        buildLabeledRow(
            labelContent = { TitlePlaceholder(spacing, shimmer) },
            valueContent = { ContentPlaceholder(spacing, shimmer) }
        )
    }
}

/**
 * The manage-subscription row appears only when hasActiveSubscription is true, while the support
 * row always shows. onCancelingSubscription may be null and is passed on unchanged.
 */
@Composable
fun buildManageSection(
    modifier: Modifier,
    state: AccountModel,
    hasActiveSubscription: Boolean,
    onContactSupport: () -> Unit,
    onCopyUniqueCode: () -> Unit,
    onCancelingSubscription: (() -> Unit)?,
    onCopyCode: (String) -> Unit
) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (hasActiveSubscription) {
            buildLabeledRow(labelContent = { ManageSubscriptionSectionTitle() }) {
                ManageSubscriptionActions(state, onCancelingSubscription, onCopyCode, onCopyUniqueCode)
            }
        }

        buildLabeledRow(labelContent = { SupportSectionTitle() }) {
            SupportContactButton(onContactSupport)
        }
    }
}

@Composable
fun addSmallSpacer() {
    // Vertical 3 dp gap that separates an upper and a lower paired card.
    Spacer(modifier = Modifier.height(3.dp))
}

@Composable
fun addRowGap() {
    // Horizontal 12 dp gap, for use between items in a row.
    Spacer(modifier = Modifier.width(12.dp))
}

@Composable
fun buildSubscriptionScreen(
    contentPadding: PaddingValues,
    viewModel: BillingViewModel
) {
    val onCopyUniqueCode: (String) -> Unit = { viewModel.copyUniqueCode(it) }
    val onRetry = { viewModel.refreshState() }
    // Shimmer band colors run from nearly transparent white to primary at 30% alpha and back, so
    // the highlight fades in and out at its edges.
    val primary = LocalAppColors.current.primary.copy(alpha = 0.3f)
    val container = Color.White.copy(alpha = 0.01f)
    // Window bounds let every placeholder share one sweep across the window. Each cycle waits 1000
    // ms, then sweeps for 800 ms with linear easing, so one pass takes 1800 ms before it restarts.
    val shimmerContainer = rememberShimmer(
        shimmerBounds = ShimmerBounds.Window,
        theme = defaultShimmerTheme.copy(
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 800, delayMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            shaderColors = listOf(container, primary, container),
            shimmerWidth = 500.dp
        )
    )

    // Insets are not applied by the Scaffold; the caller's contentPadding and the Scaffold's
    // innerPadding are both passed to the body.
    Scaffold(
        topBar = { SubscriptionTopBar(viewModel) },
        containerColor = LocalAppColors.current.background,
        contentColor = LocalAppColors.current.onBackground,
        contentWindowInsets = emptyWindowInsets()
    ) { innerPadding ->
        buildSubscriptionBody(viewModel, contentPadding, shimmerContainer, onRetry, onCopyUniqueCode, innerPadding)
    }

    // Each modal follows the same pattern: collect the state flow, and while modal?.value is
    // non-null, show its host with a dismiss hook into the view model.
    val sheetState by viewModel.sheetModalState.collectAsState()
    sheetState.modal?.value?.let {
        SheetContentHost(state = it, onDismiss = viewModel::closeBillingModal)
    }

    val signInState by viewModel.signInModalState.collectAsState()
    signInState.modal?.value?.let {
        SignInModalHost(state = it, onDismiss = viewModel::closeSignIn)
    }

    val accountControlState by viewModel.accountControlModalState.collectAsState()
    accountControlState.modal?.value?.let {
        // The account-control host gets no dismiss callback from this screen.
        ModalBottomSheetHost(state = it)
    }

    val cancelSubscriptionState by viewModel.cancelSubscriptionState.collectAsState()
    cancelSubscriptionState.modal?.value?.let {
        buildCancelDialog(cancelable = it)
    }
}

@Composable
fun buildCancelDialog(
    modifier: Modifier = Modifier,
    cancelable: CancelableState
) {
    // Dismissing the dialog, for example by tapping outside it, calls cancelable.cancel.
    CancelQuestionDialog(
        modifier = modifier,
        onDismissRequest = cancelable::cancel,
        title = { CancelSubscriptionTitle() }
    ) {
        CancelSubscriptionContent(cancelable)
    }
}
