@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.content

import app.auth2.AuthComponent
import app.auth2.ComponentEvent
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class DelayedCallbackLambda(
    private val repository: SheetState,
    private val holder: AuthComponent
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls c() on the repository before sending ComponentEvent.Default through holder.output, so
     * the event always follows that call.
     */
    override suspend fun invoke(scope: CoroutineScope)
          {
        repository.hide()

      holder.output.invoke(ComponentEvent.Default)
    }
}
