/*
 * One main-menu tile laid out as a column. Its colours, text styles and card shape come from the
 * three theme locals, so it follows whatever AppTheme provides. The same shape feeds both clip and
 * background, so the card's corners and its click ripple match. Padding comes after clickable, so
 * the 14 dp margin is part of the tappable area.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

/** A menu tile: icon, title and a two-line summary on a card; the whole card is clickable. */
@Composable
fun ThemedIconItem(iconRes: Int, titleRes: Int, summaryRes: Int, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val shape = LocalAppShapes.current.card
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.cardBackground, shape)
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon has no content description; the title text below carries the tile's meaning for
        // screen readers.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Text(text = stringResource(titleRes), color = colors.textPrimary, style = typography.titleSmall)
        // A longer summary is cut to two lines with an ellipsis rather than making the tile
        // taller.
        Text(
            text = stringResource(summaryRes),
            color = colors.textSecondary,
            style = typography.bodySmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
