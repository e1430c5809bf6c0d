/*
 * Draws the pull-to-refresh indicator inside a BoxScope. It is pinned to the top centre, inset by
 * the content padding and coloured from the app palette. invoke first folds the scope's change
 * state into the flags, then either calls the indicator with the stored state and enabled flag or
 * skips to the group end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens
import androidx.compose.material3.pulltorefresh.Indicator
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState

import app.theme.AppColors
import app.theme.ColorLocals
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.align
import androidx.compose.runtime.*

/** Refresh indicator placed at the top centre of the pull-to-refresh box, inside the content padding. */
class PullToRefreshContent(
    @JvmField val contentPadding: PaddingValues,
    @JvmField val state: PullToRefreshState,
    @JvmField val enabled: Boolean,
) : (androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.layout.BoxScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When neither of the 6 bits is set, scope's change state comes from composer.changed: 4 if it
        // changed, 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The mask 0x13 also covers the bit set by the scope check above, so the scope's change
        // state takes part in the skip decision. The other content lambdas use 0x11.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val indicatorDefaults = PullToRefreshDefaults
            // align from the BoxScope comes first and padding wraps inside it. For example, a top
            // content padding of 56 places the indicator 56 below the box's top edge, still
            // centred horizontally.
            val modifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
                scope.align(androidx.compose.ui.Modifier, androidx.compose.ui.Alignment.TopCenter),
                contentPadding,
            )
            val colorsLocal = ColorLocals.LocalAppColors
            // LocalAppColors is read twice. The surface colour fills the indicator's container and
            // the primary colour draws the indicator.
            val containerColor = (composer.consume(colorsLocal) as AppColors).surface
            val color = (composer.consume(colorsLocal) as AppColors).primary
            val enabled = this.enabled
            indicatorDefaults.Indicator(state, enabled, modifier, containerColor, color, 0.0f, 0.0f, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
