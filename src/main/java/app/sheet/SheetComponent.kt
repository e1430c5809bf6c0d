package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.window.WindowDialog
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A bottom sheet that draws its own body and reports its actions by index (1..4) and its item clicks. */
interface SheetComponent {
    fun onAction(index: Int)
    fun onItemClick(item: Any?)

    /** The sheet's body; the callbacks are the sheet's own actions 1, 2, 3, 4 and item clicks. */
    @Composable
    fun Content(
        modifier: Modifier,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onItem: (Any?) -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
    )
}

/** A sheet with a window dialog and a confirmation dialog, each shown while its slot holds a child. */
interface DefaultSheetComponent : SheetComponent {
    val dialogSlot: Value<ChildSlot<*, WindowDialog>>
    val confirmSlot: Value<ChildSlot<*, ConfirmationComponent>>
}

/** A confirmation dialog's component. */
interface ConfirmationComponent {
    val title: String
    val text: String
    fun confirm()
    fun dismiss()
}
