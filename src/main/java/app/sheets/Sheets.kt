/*
 * Wraps Material 3's ModalBottomSheet for callers that pass a Composer and a defaults bitmask
 * explicitly. Each optional parameter is used only when its bit in defaults is clear and, for
 * nullable ones, when it is non-null; otherwise a fallback applies. The fallbacks are Material's
 * own, except the container colour, which becomes the app's surface colour, and the elevation,
 * which becomes zero. The content can be any slot object, run through invokeSlot in the sheet's
 * scope.
 */
package app.sheets

import androidx.compose.runtime.invokeSlot
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The app's modal bottom sheet, on the app's surface colour. */
object Sheets {
    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, shape, containerColor, tonalElevation,
     * scrimColor, dragHandle, content), run with the composer it is handed; a bit set in [defaults]
     * (by parameter position) takes that parameter's default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BottomSheet(
        modifier: Modifier?,
        sheetState: Any?,
        onDismiss: () -> Unit,
        shape: Shape?,
        containerColor: Long,
        tonalElevation: Float,
        scrimColor: Color?,
        dragHandle: (@Composable () -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // given(n) is true when bit n is clear. For example, defaults 0x90 sets bits 4 and 7, so
        // the sheet falls back to the surface colour and the default drag handle.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // containerColor arrives as a packed colour and is read as its raw ULong. A null
        // dragHandle passed with its bit clear leaves the sheet with no handle, while a defaulted
        // one shows the standard handle.
        val sheet: @Composable () -> Unit = {
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                sheetState = if (given(1) && sheetState != null) sheetState as SheetState else androidx.compose.material3.rememberModalBottomSheetState(),
                shape = if (given(3) && shape != null) shape else BottomSheetDefaults.ExpandedShape,
                containerColor = if (given(4)) Color(containerColor.toULong()) else AppTheme.colors.surface,
                tonalElevation = if (given(5)) tonalElevation.dp else 0.dp,
                scrimColor = if (given(6) && scrimColor != null) scrimColor else BottomSheetDefaults.ScrimColor,
                dragHandle = if (given(7)) dragHandle else ({ BottomSheetDefaults.DragHandle() }),
            ) { invokeSlot(content, this, androidx.compose.runtime.currentComposer, 0) }
        }
        (sheet as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
