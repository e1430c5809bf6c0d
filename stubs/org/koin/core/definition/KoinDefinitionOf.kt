// Koin: the KoinDefinition(module, factory) constructor, for a factory that comes typed Object from ModuleRegistrations.registerSingle
package org.koin.core.definition

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** KoinDefinition(module, factory). */
@Suppress("UNCHECKED_CAST")
fun koinDefinitionOf(module: Module, factory: Any): KoinDefinition<Any?> = KoinDefinition(module, factory as InstanceFactory<Any?>)
