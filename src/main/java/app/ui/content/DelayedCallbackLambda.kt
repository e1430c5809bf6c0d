package app.ui.content

import app.auth2.AuthComponent
import app.auth2.ComponentEvent
import Q.z1_2
import kotlinx.coroutines.CoroutineScope

class DelayedCallbackLambda(
    private val repository: z1_2,
    private val holder: AuthComponent
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls c() on the repository before sending ComponentEvent.Default through holder.scope, so
     * the event always follows that call.
     */
    override suspend fun invoke(scope: CoroutineScope)
          {
        repository.c()

      (holder.scope as (ComponentEvent) -> Unit).invoke(ComponentEvent.Default)
    }
}
