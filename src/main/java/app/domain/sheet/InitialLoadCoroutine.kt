/*
 * Runs InitialLoadScopeCoroutine in a coroutineScope and returns only after every child coroutine
 * it starts completes.
 */
package app.domain.sheet

import kotlinx.coroutines.coroutineScope

class InitialLoadCoroutine(
    private val component: BillingComponent
) {
    suspend operator fun invoke() {
        coroutineScope {
            InitialLoadScopeCoroutine(component)()
        }
    }
}
