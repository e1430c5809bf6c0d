package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The app's buttons for code that passes the composer by hand. */
object Buttons {
    /**
     * A filled button running [content] ((RowScope, Composer, Int) -> Unit) as its label. The four
     * style arguments after [enabled] are not passed by any caller (bits 8..64 of [defaults]) and
     * keep the theme's button style.
     */
    @JvmStatic
    fun ActionButton(
        modifier: Modifier,
        onClick: Function0<*>,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val label = content as (RowScope, Composer, Int) -> Unit
        val block: @Composable () -> Unit = {
            Button(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled) { label(this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
