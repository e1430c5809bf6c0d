package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.items.ItemActions
import app.ui.items.ItemModel

/** The item list's rows for code that passes the composer by hand. */
object ItemRows {
    /** The active item: its mark runs [onAction], the row [onSelect]. */
    @JvmStatic
    fun ActiveItemRow(modifier: Modifier?, item: ItemModel, onDefault: Function0<*>, onSelect: Function0<*>, onAction: Function0<*>, composer: Composer, changed: Int) =
        run(composer) { ItemRow(modifier ?: Modifier, item, true, { onSelect.invoke() }, { onAction.invoke() }) }

    /** Any other item: the row and its mark select it. */
    @JvmStatic
    fun InactiveItemRow(modifier: Modifier?, item: ItemModel, onSelect: Function0<*>, onDefault: Function0<*>, composer: Composer, changed: Int) =
        run(composer) { ItemRow(modifier ?: Modifier, item, false, { onSelect.invoke() }, { onSelect.invoke() }) }

    @Composable
    private fun ItemRow(modifier: Modifier, item: ItemModel, active: Boolean, onClick: () -> Unit, onMark: () -> Unit) {
        Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = active, onClick = onMark)
            Text(item.title)
        }
    }

    private fun run(composer: Composer, block: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** A row's action: hands [actions] and the row's [index] to [onAction]. */
class ItemActionHandler(private val onAction: Function2<*, *, *>, private val actions: ItemActions, private val index: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onAction as (ItemActions, Int) -> Any?).invoke(actions, index)
    }
}
