package app.domain.sheet

import app.authorization.AuthenticationComponent
import app.authorization.DefaultAuthStore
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
                // Throws ClassCastException if authStore is any other AuthStore implementation.
                val authStore = component.authStore as DefaultAuthStore
                AuthenticationComponent(
                    childContext,
                    authStore.context,
                    authStore.lazyDependency,
                    authStore.dependency,
                    component::onAuthenticationOutput
                )
            }
            else -> LocalizedComponentContext(component, childContext)
        }
    }
}
