/*
 * Calls settings.refresh(false), then runs StartupScopeCoroutine in a coroutineScope that returns
 * only after its children finish.
 */
package app.domain.sheet

import kotlinx.coroutines.coroutineScope

class StartupCoroutine(
    private val component: BillingComponent
) {
    suspend operator fun invoke() {
        component.settings.refresh(false)
        coroutineScope {
            StartupScopeCoroutine(component)()
        }
    }
}
