@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.content

import app.auth2.AuthComponent
import app.auth2.ComponentEvent
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class DelayedCallbackLambda(
    private val sheetState: SheetState,
    private val component: AuthComponent
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls hide() on the sheetState before sending ComponentEvent.Default through component.output, so
     * the event always follows that call.
     */
    override suspend fun invoke(scope: CoroutineScope)
          {
        sheetState.hide()

      component.output.invoke(ComponentEvent.Default)
    }
}
