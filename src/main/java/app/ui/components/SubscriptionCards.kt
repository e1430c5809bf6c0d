package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppColors
import app.theme.LocalAppShapes

/** The app's card colours: the theme's card container with its on-surface content. */
@Composable
private fun appCardColors(): CardColors = CardDefaults.cardColors(
    containerColor = LocalAppColors.current.cardContainer,
    contentColor = LocalAppColors.current.onSurface,
)

/** A card of the theme; clickable when [onClick] is given. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = LocalAppShapes.current.large,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (onClick == null) {
        androidx.compose.material3.Card(modifier = modifier, shape = shape, colors = appCardColors(), content = content)
    } else {
        androidx.compose.material3.Card(onClick = onClick, modifier = modifier, shape = shape, colors = appCardColors(), content = content)
    }
}

/** A card that only shows its content. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape = LocalAppShapes.current.large,
    content: @Composable ColumnScope.() -> Unit,
) = Card(modifier = modifier, shape = shape, content = content)

/** A card that calls [onClick] when tapped. */
@Composable
fun ClickableAppCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = LocalAppShapes.current.large,
    content: @Composable ColumnScope.() -> Unit,
) = Card(modifier = modifier, shape = shape, onClick = onClick, content = content)

/** No insets: the tabs host already pads for the system bars. */
@Composable
fun emptyWindowInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)

/** The insets a screen's Scaffold adds itself (none, as [emptyWindowInsets]). */
@Composable
fun screenWindowInsets(): WindowInsets = emptyWindowInsets()

/** Provides [contentColor] and [textStyle] to [content]. */
@Composable
fun ProvideContentColorTextStyle(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides textStyle, content = content)
