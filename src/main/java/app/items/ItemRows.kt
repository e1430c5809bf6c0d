/*
 * Draws one list row from a ListItem in a plain function that is handed the Composer and changed
 * flags directly, running the row's composable lambda with that composer.
 */
package app.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ListItem
import app.theme.AppTheme

/** A row of the item panel: the item's title over its subtitle, clicked or long-pressed as a whole. */
object ItemRows {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ItemRow(modifier: Modifier?, item: ListItem, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int) {
        // The lambda is cast to (Composer, Int) -> Unit, the shape a composable lambda has at run
        // time, and run with the passed composer and 0 as its flags; changed is not forwarded.
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(16.dp, 12.dp)) {
                Text(item.title, style = AppTheme.typography.title)
                // A null subtitle leaves the row as the title alone.
                item.subtitle?.let { Text(it, style = AppTheme.typography.body) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
