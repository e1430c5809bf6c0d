/*
 * Composable slot contents of the main menu grid. CallbackLambda kind 0 places header in an item
 * spanning LazyGridSpanMax, so the full-width Box centres the fixed-size illustration across the
 * whole first line. buttonContent only passes ContentSlot.buttonRenderer on under this object's
 * name.
 */
package app.ui

import com.mivetix.cleaner.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Slot contents of the main menu grid. */
object MenuGridContent {
    /** The header line: the 200 dp illustration, centred. */
    val header: @Composable LazyGridItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The image stays 200 dp whatever the grid's width; its description comes from a
            // string resource, so screen readers announce the header.
            Image(
                painter = painterResource(R.drawable.img_main_header),
                contentDescription = stringResource(R.string.main_header_description),
                modifier = Modifier.size(200.dp),
            )
        }
    }

    /** The label of the wide smart-search button. */
    val buttonContent: @Composable RowScope.() -> Unit = ContentSlot.buttonRenderer
}
