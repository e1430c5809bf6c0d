package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The app's clickable card (a Material 3 card). */
@Composable
fun AppCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = AppCardDefaults.colors(),
    content: @Composable ColumnScope.() -> Unit,
) = Card(onClick = onClick, modifier = modifier, shape = shape, colors = colors, content = content)

object AppCardDefaults {
    /** The card's colours: [containerColor] behind the content. */
    @Composable
    fun colors(containerColor: Color = Color.Unspecified): CardColors = CardDefaults.cardColors(containerColor = containerColor)
}

/** The app's check box; with a null [onCheckedChange] it only shows the state. */
@Composable
fun AppCheckbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier) =
    Checkbox(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)

/** Fills the available space with [brush] behind [content]. */
@Composable
fun GradientBackground(brush: Brush, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) =
    Box(modifier = modifier.fillMaxSize().background(brush), content = content)
