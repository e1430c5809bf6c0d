/*
 * Builds the Koin module from ModuleDefinitions(25), cast to a ModuleDeclaration, and declares the
 * statistics types.
 */
package system

import di.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** Storage and memory statistics (di.ModuleDefinitions(25)). */
@Suppress("UNCHECKED_CAST")
val systemModule: Module = module(moduleDeclaration = ModuleDefinitions(25) as ModuleDeclaration)

/**
 * These three types declare no members here.
 */
interface DeviceInfoProvider
class StorageStatsProvider
class MemoryStatsProvider
