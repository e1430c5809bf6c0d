package app.ui.content

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes a modal sheet: hides it with its animation in [scope], then, once it is hidden, calls
 * [onDismiss]. [kind] is the compiled lambda group's case (0: this one).
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) onDismiss.invoke()
        }
    }
}
