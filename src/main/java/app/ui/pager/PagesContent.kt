package app.ui.pager

import app.ui.function.ComposableScopeContent
import app.ui.function.UntypedFunction2
import app.ui.function.UntypedFunction1
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.items.ItemActions
import app.items.ItemModel
import app.theme.AppTheme
import formatting.formatSize

/**
 * The expanded part of a group card (the AnimatedVisibility content): one row per file of [items]
 * with its selection box, path and size. The box hands the file to [onPageChange]; a click on the
 * row hands its index and the file to [onScroll]. [info] is the group the rows belong to.
 */
class PagesContent(
    private val items: List<ItemModel>,
    private val onPageChange: UntypedFunction1,
    private val onScroll: UntypedFunction2,
    private val info: ItemActions,
) : ComposableScopeContent {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                items.forEachIndexed { index, item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onScroll(index, item) }.padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(item.selected, { onPageChange(item) })
                        Text(item.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.StartEllipsis, style = AppTheme.typography.body)
                        Text(item.size.formatSize(), style = AppTheme.typography.caption, color = AppTheme.colors.secondaryText)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
        return Unit
    }
}
