// Koin: org.koin.core.module.Module (c = mappings, a = indexPrimaryType)
@file:OptIn(KoinInternalApi::class)

package ga

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

typealias a_2 = Module

/**
 * The module's mappings (index key to instance factory). Typed with Any values because the
 * registrations ModuleRegistrations.registerSingle hands back are typed Object.
 */
@Suppress("UNCHECKED_CAST")
val Module.c: MutableMap<String, Any>
    get() = mappings as MutableMap<String, Any>

/** indexPrimaryType: maps the factory under its definition's primary type, qualifier and scope. */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)
