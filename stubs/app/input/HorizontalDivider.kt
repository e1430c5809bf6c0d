// Readable name for Koin's Module.includes (register = include another module's definitions)
package app.input

import org.koin.core.module.Module

object HorizontalDivider {
    /** module.includes(others): loading [module] loads [others] too. */
    fun register(module: Module, vararg others: Module) = module.includes(*others)
}
