// Koin: Module.includes, with the including module passed first
package org.koin.core.module

object ModuleIncludes {
    /** module.includes(others): loading [module] loads [others] too. */
    fun includes(module: Module, vararg others: Module) = module.includes(*others)
}
