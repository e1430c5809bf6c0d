/*
 * Builds billing-screen UI: a Scaffold page whose body comes from BillingPageBody, a tappable list
 * row with an optional leading icon and a trailing chevron, and a confirmation dialog for
 * cancelling a subscription. PageContent watches the view model's dialog slot and shows that
 * dialog only while the slot holds a child. It passes that child, a ConfirmHandler, to the dialog,
 * so confirming calls its confirm.
 */
package app.ui.screens

import com.mivetix.cleaner.R
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.billing.flow.BillingViewModel
import app.billing.flow.ConfirmHandler
import app.fragment.ListItemContent
import app.ui.components.ProvideContentColorTextStyle
import app.ui.dimens.ListItemPadding
import app.ui.insets.screenWindowInsets
import app.ui.theme.Theme
import com.arkivanov.decompose.extensions.compose.subscribeAsState

object ActionButtons {

    /**
     * Minimum row height; taller trailing content makes the row grow, but it never shrinks below
     * this.
     */
    val rowHeight = 50.dp
    /**
     * Side of the square box the leading content is centred in, so rows with different icons keep
     * their text aligned.
     */
    val iconPadding = 44.dp

    @Composable
    fun CancelSubscriptionDialog(modifier: Modifier = Modifier, handler: ConfirmHandler) {
        // The same handler is both the click action and the source of the body text, so both refer
        // to one dialog child.
        ListItemContent.ConfirmDialog(
            modifier = modifier,
            onClick = handler::confirm,
            icon = ActionButtonsSingletons.ConfirmIcon,
            title = ActionButtonsSingletons.ConfirmTitle,
            content = { ConfirmDialogText(handler) }
        )
    }

    @Composable
    fun ActionRow(
        modifier: Modifier,
        leading: (@Composable () -> Unit)?,
        trailing: @Composable () -> Unit,
        onClick: () -> Unit,
        onSecondary: (() -> Unit)? = null
    ) {
        // Click handling comes before padding, so the whole padded area responds to taps; with
        // onSecondary null, no long-press action is registered.
        val mod = modifier
            .composed { Modifier.combinedClickable(onLongClick = onSecondary, onClick = onClick) }
            .padding(ListItemPadding)
            .fillMaxWidth()

        Column(
            modifier = mod,
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier.heightIn(min = rowHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without leading content, both the icon box and its 12 dp gap are skipped, so the
                // trailing content starts at the padding edge.
                if (leading != null) {
                    Box(
                        modifier = Modifier.size(iconPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        leading()
                    }
                    Spacer(Modifier.width(12.dp))
                }
                // Weight 1 gives this box all width left over after the leading box and chevron,
                // which pins the chevron to the end.
                Box(modifier = Modifier.weight(1f)) {
                    ProvideContentColorTextStyle(
                        contentColor = Theme.colors.onBackground,
                        textStyle = Theme.typography.body,
                        content = trailing
                    )
                }
                Spacer(Modifier.width(12.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Theme.colors.secondaryContent
                )
            }
        }
    }

    @Composable
    fun PageContent(contentPadding: PaddingValues, state: BillingViewModel) {
        Scaffold(
            topBar = ActionButtonsSingletons.TopBar,
            containerColor = Theme.colors.background,
            contentColor = Theme.colors.onBackground,
            contentWindowInsets = screenWindowInsets(),
            content = { innerPadding -> BillingPageBody(contentPadding, state, innerPadding) }
        )
        // subscribeAsState turns the Decompose slot into Compose state, so this recomposes when a
        // child is activated or dismissed.
        val dialogSlot by state.dialogSlot.subscribeAsState()
        val dialog = dialogSlot.child?.instance
        // Emitted after the Scaffold rather than inside it, and present only while the slot has a
        // child instance.
        if (dialog != null) {
            CancelSubscriptionDialog(handler = dialog)
        }
    }

}
