/*
 * Draws a card body: a padded column with a fixed-size vector image above a short label, every
 * visual coming from the three resource ids given at construction.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppTypography

/**
 * imageRes must be a vector drawable used as the image. descriptionRes is a string used as that image's
 * content description, and labelRes is the visible text.
 */
class CardContent(private val imageRes: Int, private val descriptionRes: Int, private val labelRes: Int) {
    /**
     * Resources are read during composition, so the image, its description and the label follow
     * the current configuration each time this recomposes.
     */
    @Composable
    fun Content(receiverScope: ColumnScope) {
        // 14dp inner padding keeps both children off the card edge, and 6dp separates the image
        // from the label.
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Image(
                imageVector = ImageVector.vectorResource(imageRes),
                contentDescription = stringResource(descriptionRes),
                modifier = Modifier.size(40.dp),
            )
            // A label longer than two lines is cut with an ellipsis, so the card's height stays
            // bounded by the 40dp image plus two lines of body text.
            Text(
                text = stringResource(labelRes),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.body,
            )
        }
    }
}
