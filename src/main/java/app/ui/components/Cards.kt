package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import app.theme.LocalAppColors
import androidx.compose.runtime.invokeSlot

/** The app's card for code that passes the composer by hand. */
object Cards {
    /**
     * Runs a theme card with the composer it is handed; [content] is the card's column body
     * ((ColumnScope, Composer, Int) -> Unit). A null [colors] takes the theme's card colours.
     */
    @JvmStatic
    fun Card(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors?,
        elevation: Float,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.Card(
                modifier = modifier,
                shape = shape,
                colors = colors ?: CardDefaults.cardColors(
                    containerColor = LocalAppColors.current.cardContainer,
                    contentColor = LocalAppColors.current.onSurface,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
            ) { invokeSlot(content, this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The clickable theme card with the composer it is handed. Bits of [defaults] take the
     * parameter's default: 4 enabled (true), 16 colors, 32 elevation (0), 64 border (none).
     */
    @JvmStatic
    fun ClickableCard(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: CardColors?,
        elevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.Card(
                onClick = { onClick.invoke() },
                modifier = modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = shape,
                colors = (if (defaults and 16 != 0) null else colors) ?: CardDefaults.cardColors(
                    containerColor = LocalAppColors.current.cardContainer,
                    contentColor = LocalAppColors.current.onSurface,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = (if (defaults and 32 != 0) 0f else elevation).dp),
                border = if (defaults and 64 != 0) null else border,
            ) { invokeSlot(content, this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
