package app.common

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.ContentLoaded

/** The compressor's video list: the loaded items, and the failure. */
object ContentComposables {
    /**
     * The loaded items in a list: a click on an item gives it to [onSelect], a long press to
     * [onLongPress]; [onShown] hears the index of each item as it is shown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LoadedContent(
        modifier: Modifier?,
        padding: PaddingValues,
        loaded: ContentLoaded,
        onSelect: (Any?) -> Unit,
        onLongPress: (Any?) -> Unit,
        onShown: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn((modifier ?: Modifier).fillMaxSize(), contentPadding = padding) {
                itemsIndexed(loaded.items) { index, item ->
                    onShown(index)
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongPress(item) }) { onSelect(item) }.padding(12.dp),
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FailedContent(modifier: Modifier, error: Throwable, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(error.message ?: error.toString(), modifier) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
