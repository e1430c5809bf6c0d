/*
 * Bridges composable sheet parts to callers that hold a Composer directly. Each function builds a
 * composable lambda, and draw runs it under the given composer with changed 0. sheet forwards to
 * the component's own Content. subscribeAsState returns Decompose state created during that run.
 * confirmDialog builds an alert dialog from a ConfirmationComponent.
 */
package app.sheet.content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.sheet.ConfirmationComponent
import app.sheet.SheetComponent
import app.ui.screens.ComposeLambdaHost
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value

/** The sheet's parts, called with a hand-passed composer. */
object SheetContent {
    /**
     * Every public function here funnels through draw, so their changed arguments are all dropped.
     */
    private fun draw(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The sheet's body with its five callbacks. */
    fun sheet(
        modifier: Modifier, sheet: SheetComponent, onFirst: () -> Unit, onSecond: () -> Unit, onItem: (Any?) -> Unit,
        onThird: () -> Unit, onFourth: () -> Unit, composer: Composer, changed: Int,
    ) = draw(composer) { sheet.Content(modifier, onFirst, onSecond, onItem, onThird, onFourth) }

    /** Decompose's subscribeAsState */
    fun <T : Any> subscribeAsState(value: Value<T>, composer: Composer, changed: Int): State<T> {
        // The lambda assigns state while draw runs, and draw returns only after the lambda has
        // finished, so state is set by the time the !! reads it.
        var state: State<T>? = null
        draw(composer) { state = value.subscribeAsState() }
        return state!!
    }

    /** The confirmation dialog: title, text and the confirm button (ComposeLambdaHost kind 12). */
    fun confirmDialog(modifier: Modifier?, confirmation: ConfirmationComponent, composer: Composer, changed: Int) = draw(composer) {
        // A tap outside or back calls dismiss. The confirm slot is drawn by ComposeLambdaHost kind
        // 12 inside a Column, and no dismiss button is supplied.
        AlertDialog(
            onDismissRequest = confirmation::dismiss,
            confirmButton = { Column { ComposeLambdaHost(12, confirmation).invoke(this, currentComposer, 0) } },
            modifier = modifier ?: Modifier,
            title = { Text(confirmation.title) },
            text = { Text(confirmation.text) },
        )
    }
}
