// Koin: Module.mappings (index key to instance factory), with Any values because the registrations that ModuleRegistrations.registerSingle hands back are typed Object
@file:OptIn(KoinInternalApi::class)

package org.koin.core.module

import org.koin.core.annotation.KoinInternalApi

/** Module.mappings */
@Suppress("UNCHECKED_CAST")
val Module.anyMappings: MutableMap<String, Any>
    get() = mappings as MutableMap<String, Any>
