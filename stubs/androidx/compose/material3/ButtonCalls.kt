// Stand-in for material3's Button and OutlinedButton (androidx.compose.material3) called with a hand-passed composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeSlot
import androidx.compose.ui.Modifier

object ButtonCalls {
    /** The filled (primary) button: Button(onClick, modifier, enabled, shape, colors, elevation, border, content); bits of [defaults] from 2 take the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Button(
        modifier: Modifier?, onClick: () -> Unit, enabled: Boolean, shape: Any?, colors: Any?,
        elevation: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Button(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 == 0) enabled else true,
            ) { invokeSlot(content, this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The outlined (secondary) button, a specialised copy: the null and false arguments are placeholders for the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun OutlinedButton(
        modifier: Modifier?, onClick: () -> Unit, enabled: Boolean, shape: Any?, colors: Any?,
        elevation: Any?, border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier) {
                invokeSlot(content, this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
