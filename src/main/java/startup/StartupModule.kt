package startup

import di.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** The start's module: the billing choice for this device and the app services (di.ModuleDefinitions(18)). */
@Suppress("UNCHECKED_CAST")
val startupModule: Module = module(moduleDeclaration = ModuleDefinitions(18) as ModuleDeclaration)
