package app.domain.sheet

import app.auth2.AuthComponent
import app.authorization.DefaultAuthComponentFactory
import app.component.ComponentContext

// kind 0 builds the authentication child, any other kind wraps the child context
class ChildFactory(
    private val component: BillingComponent,
    private val kind: Int
) : (Unit, ComponentContext) -> Any {
    /**
     * The Unit argument is ignored; only kind and the child context choose the result.
     */
    override fun invoke(unused: Unit, childContext: ComponentContext): Any {
        return when (kind) {
            0 -> {
                // Throws ClassCastException if authStore is any other AuthComponentFactory implementation.
                val authStore = component.authStore as DefaultAuthComponentFactory
                AuthComponent(
                    childContext,
                    authStore.context,
                    authStore.authenticator,
                    authStore.authService,
                    component::onAuthenticationOutput
                )
            }
            else -> LocalizedComponentContext(component, childContext)
        }
    }
}
