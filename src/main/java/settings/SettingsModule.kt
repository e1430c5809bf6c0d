package settings

import di.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** Stored preferences, onboarding, tutorial and rating prompt (di.ModuleDefinitions(11)). */
@Suppress("UNCHECKED_CAST")
val settingsModule: Module = module(moduleDeclaration = ModuleDefinitions(11) as ModuleDeclaration)
