package app.inject

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

/**
 * Kind selects the object built. Every kind returns Unit, so they also serve as no-op navigation
 * callbacks.
 */
class DefinitionFactory(val kind: Int) : (Any?, Any?) -> Any {
    override operator fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0  -> Unit
        1  -> Unit
        2  -> Unit
        else -> Unit
    }

    companion object {
        /** Koin's onOptions: runs [options] on the registration's BeanDefinition, then indexes its new qualifier and bound types. */
        @Suppress("UNCHECKED_CAST")
        fun bind(definition: KoinDefinition<*>, options: (Any?) -> Any?): KoinDefinition<*> =
            (definition as KoinDefinition<Any?>).onOptions { options(this) }
    }
}
