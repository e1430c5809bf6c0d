/*
 * Builds Material 3 Cards for callers that pass a composer and a defaults mask by hand. Each
 * method wraps its Card in a composable body and gives that body to draw, which runs it on the
 * given composer. A defaults bit b is the mask value 1 shl b.
 */
package app.ui.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Settings cards, called with a hand-passed composer (compiled form). */
object SettingsItems {
    /**
     * Runs body at once on the given composer with a changed mask of 0, by invoking the lambda as
     * a (Composer, Int) function.
     */
    private fun draw(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A card; a bit set in [defaults] selects that parameter's default (2 shape, 3 elevation). */
    fun card(
        modifier: Modifier, colors: CardColors, shape: Shape?, elevation: Float, content: @Composable ColumnScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = draw(composer) {
        // A null shape also falls back to CardDefaults.shape. For example, defaults 12 sets bits 2
        // and 3, so the card gets CardDefaults.shape and 0.dp elevation whatever shape and
        // elevation hold.
        Card(
            modifier = modifier,
            shape = if (defaults and 4 != 0 || shape == null) CardDefaults.shape else shape,
            colors = colors,
            elevation = CardDefaults.cardElevation(if (defaults and 8 != 0) 0.dp else elevation.dp),
            content = content,
        )
    }

    /** A clickable card; a bit set in [defaults] selects that parameter's default (2 enabled, 4 shape, 5 elevation, 6 border). */
    fun clickableCard(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: CardColors, shape: Shape?, elevation: Float,
        border: BorderStroke?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = draw(composer) {
        // Mask values 4, 16, 32 and 64 are bits 2, 4, 5 and 6. For example, defaults 64 sets
        // border to null. Elevation arrives as a Float count of dp.
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            shape = if (defaults and 16 != 0 || shape == null) CardDefaults.shape else shape,
            colors = colors,
            elevation = CardDefaults.cardElevation(if (defaults and 32 != 0) 0.dp else elevation.dp),
            border = if (defaults and 64 != 0) null else border,
            content = content,
        )
    }
}
