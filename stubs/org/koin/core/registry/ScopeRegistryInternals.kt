// Koin: ScopeRegistry.rootScopeQualifier, the root scope's qualifier ("_root_"), which Koin keeps internal
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.core.registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

object ScopeRegistryInternals {
    /** ScopeRegistry.rootScopeQualifier: the scope of every module-level definition. */
    @JvmStatic
    val rootScopeQualifier: Qualifier get() = ScopeRegistry.rootScopeQualifier
}
