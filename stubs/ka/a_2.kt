// Koin: org.koin.core.registry.ScopeRegistry's companion (c = rootScopeQualifier)
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ka

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

object a_2 {
    /** The root scope's qualifier ("_root_"), the scope of every module-level definition. */
    @JvmStatic
    val c: Qualifier get() = ScopeRegistry.rootScopeQualifier
}
