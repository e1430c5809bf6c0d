/*
 * Draws one of two billing screen bodies, picked by the kind that each public constructor fixes.
 * Kind 0 stacks up to three clickable cards (primary action, link action and auto-renew action)
 * and chooses corner shapes so the visible stack reads as one rounded block. Kind 1 wraps the
 * billing screen body in pull-to-refresh driven by the view model's state flow. The untyped fields
 * data, extra and payload hold different values per kind, so render casts them back, and each cast
 * relies on the constructor that set the kind.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.billing.flow.BillingViewModel
import app.billing.model.BillingLoadingState
import app.billing5.SubscriptionModel
import app.billing.options.BillingOptions
import app.theme.LocalAppShapes
import app.ui.components.Card
import kotlinx.coroutines.flow.asStateFlow

class GroupContent private constructor(
    private val kind: Int,
    private val data: Any?,
    private val extra: Any,
    private val payload: Any,
    private val onAction: () -> Unit,
    private val onSelect: (String) -> Unit,
) {
    /**
     * Kind 1: data is the view model, extra is the content padding and payload is the billing
     * options.
     */
    constructor(
        viewModel: BillingViewModel,
        contentPadding: PaddingValues,
        options: BillingOptions,
        onAction: () -> Unit,
        onSelect: (String) -> Unit,
    ) : this(1, viewModel, contentPadding, options, onAction, onSelect)

    /**
     * Kind 0: data is the optional link text, extra is the subscription model and payload is the
     * auto-renew click handler, while onAction drives the first card.
     */
    constructor(
        text: String?,
        state: SubscriptionModel,
        onAction: () -> Unit,
        onSelect: (String) -> Unit,
        onClick: () -> Unit,
    ) : this(0, text, state, onClick, onAction, onSelect)

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render(scope: Any) {
        when (kind) {
            0 -> {
                val text = data as String?
                val state = extra as SubscriptionModel
                // The first card keeps all corners only when no other card follows it
                val firstShape = if (text == null && !state.autorenewEnabled) {
                    LocalAppShapes.current.large
                } else {
                    topCardShape()
                }
                Card(
                    onClick = onAction,
                    modifier = Modifier.fillMaxWidth(),
                    shape = firstShape,
                ) { PrimaryActionContent() }
                // The link card exists only when there is text, and it hands that text to
                // onSelect.
                if (text != null) {
                    // With auto-renew on, a third card follows, so this card gets square corners;
                    // for example, text plus auto-renew gives top, rectangle and bottom shapes.
                    val middleShape: Shape = if (state.autorenewEnabled) {
                        RectangleShape
                    } else {
                        bottomCardShape()
                    }
                    CardDivider()
                    Card(
                        onClick = { onSelect(text) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = middleShape,
                    ) { LinkActionContent() }
                }
                if (state.autorenewEnabled) {
                    CardDivider()
                    Card(
                        onClick = payload as () -> Unit,
                        modifier = Modifier.fillMaxWidth(),
                        shape = bottomCardShape(),
                    ) { AutoRenewActionContent() }
                }
            }

            else -> {
                // The caller's scope must be PaddingValues here; it pads the refresh indicator and
                // becomes the body's inner padding.
                val padding = scope as PaddingValues
                val viewModel = data as BillingViewModel
                val uiState = viewModel.stateFlow.asStateFlow().collectAsState()
                val pullToRefreshState = rememberPullToRefreshState()
                // The spinner shows exactly while the collected state is BillingLoadingState, and
                // pulling calls refresh on the view model.
                val isRefreshing = uiState.value is BillingLoadingState
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = { viewModel.refresh() },
                    state = pullToRefreshState,
                    indicator = {
                        PullToRefreshDefaults.Indicator(
                            state = pullToRefreshState,
                            isRefreshing = isRefreshing,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(padding),
                        )
                    },
                ) {
                    // extra and payload are cast back to the padding and options set by the kind 1
                    // constructor.
                    BillingScreenBody(
                        contentPadding = extra as PaddingValues,
                        innerPadding = padding,
                        options = payload as BillingOptions,
                        viewModel = viewModel,
                        onAction = onAction,
                        onSelect = onSelect,
                        uiState = uiState,
                    )
                }
            }
        }
    }
}
