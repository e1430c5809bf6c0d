package app.domain.sheet

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Loads the plans with the loading flag set; a failed or empty answer sets loadingError, which
 * the sheet shows with its retry button, and shows the load error.
 */
internal class InitialLoadScopeCoroutine(private val component: BillingComponent) {
    suspend operator fun invoke() {
        component.stateFlow.update { it.copy(loadingSubscriptions = true, loadingError = false) }
        val failed = try {
            LoadSubscriptionsCoroutine(component)()
            component.state.value.subscriptions.isEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            true
        }
        component.stateFlow.update { it.copy(loadingSubscriptions = false, loadingError = failed) }
        // Each failed load says so once.
        if (failed) component.handleAction(ShowLoadError)
    }
}

/**
 * After a web payment: the refreshed subscription decides. An active one closes the sheet (the
 * user is premium now); otherwise the plans are loaded again.
 */
internal class StartupScopeCoroutine(private val component: BillingComponent) {
    suspend operator fun invoke() {
        val active = component.settings.getActiveSubscription(false)
        if (active != null && active.remainTime > 0) {
            component.onEvent(CloseEvent)
        } else {
            component.initialLoad()
        }
    }
}
