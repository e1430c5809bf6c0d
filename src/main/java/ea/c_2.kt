package ea

import androidx.compose.runtime.invokeSlot
// Not a library class: the large-file search screen's own event base (ChangeFileSelection, ChangeCategorySelection,
// DeleteSelected), called AlertDialog by the component, left minified. R8 also moved Compose statics into it
// (ea.c_2.N = painterResource, ea.c_2.e/f): those belong in this same file, as companion members with @JvmStatic.
/** An event of the large-file search screen. */
abstract class c_2 {
    /** The Compose statics R8 moved here: painterResource and the app's two button styles, run with a hand-passed composer. */
    companion object {
        /** painterResource(id) */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun N(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter {
            val body: @androidx.compose.runtime.Composable () -> androidx.compose.ui.graphics.painter.Painter =
                { androidx.compose.ui.res.painterResource(id) }
            return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.graphics.painter.Painter)(composer, 0)
        }

        /** The filled (primary) button: Button(onClick, modifier, enabled, shape, colors, elevation, border, content); bits of [defaults] from 2 take the defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun e(
            modifier: androidx.compose.ui.Modifier?, onClick: () -> Unit, enabled: Boolean, shape: Any?, colors: Any?,
            elevation: Any?, border: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.Button(
                    onClick = onClick,
                    modifier = modifier ?: androidx.compose.ui.Modifier,
                    enabled = if (defaults and 4 == 0) enabled else true,
                ) { invokeSlot(content, this, androidx.compose.runtime.currentComposer, 0) }
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /** The outlined (secondary) button, a specialised copy: the null and false arguments are placeholders for the defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun f(
            modifier: androidx.compose.ui.Modifier?, onClick: () -> Unit, enabled: Boolean, shape: Any?, colors: Any?,
            elevation: Any?, border: Any?, contentPadding: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.OutlinedButton(onClick = onClick, modifier = modifier ?: androidx.compose.ui.Modifier) {
                    invokeSlot(content, this, androidx.compose.runtime.currentComposer, 0)
                }
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
    }
}
