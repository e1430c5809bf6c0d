package app.sheet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.sheet.SheetComponent
import com.mivetix.cleaner.R

/** The sheet's action [index] as a click. */
class SheetActions(private val sheet: SheetComponent, private val index: Int) : () -> Unit {
    override fun invoke() = sheet.onAction(index)
}

/** The sheet's item click ([kind] 0). */
class SheetItemActions(private val sheet: SheetComponent, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) = sheet.onItemClick(item)
}

/** Button labels of the sheet's dialogs. */
object SheetSingletons {
    val confirmButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_confirm)) }
}
