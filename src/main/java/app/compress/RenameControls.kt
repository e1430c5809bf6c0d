/*
 * Draws a text button inside an animated-visibility block. Its click runs a kind-0 RenameAction
 * over the shared text reference, the result screen and the editing setter. That action trims the
 * typed name, renames only when the name is not empty, and turns editing off.
 */
package app.compress

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.screens.ResultScreenComponent
import com.mivetix.cleaner.R
import kotlin.jvm.internal.Ref

/** Shown while renaming, beside the name field: the button that ends renaming with the typed name. */
class RenameControls(
    private val screen: ResultScreenComponent,
    private val state: State<Any?>,
    private val setEditing: (Any?) -> Unit,
    private val text: Ref.ObjectRef<Any?>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // A new handler is made on each composition. It reads text.element only when clicked, so
        // it sees the latest typed value.
        val body: @Composable () -> Unit = {
            TextButton(onClick = RenameAction(text, screen, setEditing, 0)) { Text(stringResource(R.string.rename_done)) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
