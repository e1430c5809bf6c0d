/*
 * Draws a full-width clickable column with a title slot above a summary slot. Composition locals
 * give each slot its own content colour and text style. The caller passes the Composer explicitly,
 * so the layout is wrapped in a composable lambda and run under that composer. Bit 16 of defaults
 * decides whether a long-press handler is attached.
 */
package app.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.ThemeLocal

/** A Preferences row: a title over a summary, clicked (and optionally long-pressed) as a whole. */
object PreferenceItems {
    /** Runs the row with the composer it is handed; bit 4 of [defaults] leaves [onLongClick] out. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun PreferenceItem(
        modifier: Modifier?,
        title: @Composable () -> Unit,
        summary: @Composable () -> Unit,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A set bit overrides any handler given: defaults 16 with a non-null onLongClick still
        // yields no long press. With the bit clear, a null onLongClick also leaves
        // combinedClickable without a long-press action.
        val longClick = if (defaults and 16 != 0) null else onLongClick
        // The caller's modifier is chained after the click, so its padding falls inside the
        // clickable area.
        val body: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth().combinedClickable(onLongClick = longClick, onClick = onClick).then(modifier ?: Modifier),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The title gets onBackground with titleSmall, and the summary below gets
                // onBackgroundVariant with labelMedium. The slots therefore only need to emit
                // text, not style it.
                CompositionLocalProvider(
                    LocalContentColor provides LocalAppColors.current.onBackground,
                    LocalTextStyle provides ThemeLocal.current.titleSmall,
                    content = title,
                )
                CompositionLocalProvider(
                    LocalContentColor provides LocalAppColors.current.onBackgroundVariant,
                    LocalTextStyle provides ThemeLocal.current.labelMedium,
                    content = summary,
                )
            }
        }
        // changed is not forwarded; the body always runs with 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
