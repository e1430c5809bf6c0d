// Koin: org.koin.core.definition.KoinDefinition(module, factory)
package ba

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** KoinDefinition(module, factory); the factory may come typed Object from ModuleRegistrations.registerSingle. */
@Suppress("UNCHECKED_CAST")
fun c_2(module: Module, factory: Any): KoinDefinition<Any?> = KoinDefinition(module, factory as InstanceFactory<Any?>)
