/*
 * Builds the device Koin module from entry 21 of the shared definition table, plus an empty
 * provider implementation.
 */
package device

import di.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** The device's info and installed apps (di.ModuleDefinitions(21)). */
@Suppress("UNCHECKED_CAST")
val deviceModule: Module = module(moduleDeclaration = ModuleDefinitions(21) as ModuleDeclaration)

/**
 * Implements system.DeviceInfoProvider without declaring any members of its own.
 */
class DeviceInfoProviderImpl : system.DeviceInfoProvider
