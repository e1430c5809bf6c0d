package app.modules2

import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** The battery screen's source: BatteryInfoProvider, bound as BatteryInfoSource (ModuleConfigurator case 1). */
@Suppress("UNCHECKED_CAST")
val batteryInfoModule: Module = module(moduleDeclaration = ModuleConfigurator(1) as ModuleDeclaration)

/** The main tab's requirement evaluator: ManagerRegistry, bound as app.requirement.RequirementEvaluator (case 4). */
@Suppress("UNCHECKED_CAST")
val permissionCheckerModule: Module = module(moduleDeclaration = ModuleConfigurator(4) as ModuleDeclaration)

/**
 * The duplicates tool (case 7): the file-deletion module, the duplicates finder, the root's
 * ComponentBinding, the search's dependencies (bound as ComponentDependencies) and its settings.
 */
@Suppress("UNCHECKED_CAST")
val duplicatesModule: Module = module(moduleDeclaration = ModuleConfigurator(7) as ModuleDeclaration)

/**
 * The sign-in (case 13): the Credential Manager, the sign-in server's Retrofit client and API, the
 * account store (bound as SessionSource and AuthService), the Google authenticator (qualified, bound as
 * Authenticator) and the token verifier (bound as TokenVerifier).
 */
@Suppress("UNCHECKED_CAST")
val signInAccountModule: Module = module(moduleDeclaration = ModuleConfigurator(13) as ModuleDeclaration)
