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
 * with its selection box, path and size. The box hands the file to [onToggleFile]; a click on the
 * row hands its index and the file to [onFileClick]. [group] is the group the rows belong to.
 */
class GroupFilesContent(
    private val items: List<ItemModel>,
    private val onToggleFile: UntypedFunction1,
    private val onFileClick: UntypedFunction2,
    private val group: ItemActions,
) : ComposableScopeContent {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                items.forEachIndexed { index, item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onFileClick(index, item) }.padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(item.selected, { onToggleFile(item) })
                        Text(item.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.StartEllipsis, style = AppTheme.typography.body)
                        Text(item.size.formatSize(), style = AppTheme.typography.caption, color = AppTheme.colors.secondaryText)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
