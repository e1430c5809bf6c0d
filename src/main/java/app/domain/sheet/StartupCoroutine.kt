package app.domain.sheet

import X3.L

class StartupCoroutine(
    private val component: BillingComponent
) {
    suspend operator fun invoke() {
        // The settings refresh finishes before the startup scope work begins.
        component.settings.refresh(false)
        L {
            StartupScopeCoroutine(component)()
        }
    }
}
