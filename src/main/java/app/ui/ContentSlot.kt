/*
 * Holds two fixed composable slot lambdas: one fills a button row with the smart-search label, and
 * one fills a lazy list item with the main header image.
 */
package app.ui

import com.mivetix.cleaner.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ContentSlot {
    /**
     * Both lambdas are built once when this object initializes, so every caller shares the same
     * instances.
     */
    val buttonRenderer: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.smart_search_button))
    }

    val itemRenderer: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.img_main_header),
            contentDescription = stringResource(R.string.main_header_description),
            modifier = Modifier.size(200.dp),
        )
    }
}
