// Stand-in for Koin's module { } (org.koin.dsl.module) as the compiled code calls it: the declaration is a merged lambda class taking the module.
package org.koin.dsl

import org.koin.core.module.Module

object ModuleCalls {
    /** module(createdAtStart = false, moduleDeclaration) with the merged lambda class as the body. */
    @JvmStatic
    fun module(moduleDeclaration: (Module) -> Any?): Module = org.koin.dsl.module { moduleDeclaration(this) }
}
