package core

import di.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/* The core modules of di.ModuleDefinitions(24) and (18). */

typealias AppSettings = app.settings.PreferenceStorage

/** Permissions, navigator and cleanup services (di.ModuleDefinitions(0)). */
@Suppress("UNCHECKED_CAST")
val coreModule: Module = module(moduleDeclaration = ModuleDefinitions(0) as ModuleDeclaration)

/** The tools' shared services: task manager, codecs, media reader, path resolvers. */
val appCoreModule: Module get() = app.modules.toolsModule

/** The coroutine dispatchers (di.ModuleDefinitions(24)). */
class AppDispatchers

/** Shares files with other apps (di.ModuleDefinitions(24)). */
class ShareHelperImpl : sharing.ShareHelper
