package app.modules

import android.content.Context
import app.errors.ErrorHandler
import app.filemanager.SessionState
import app.manager.Timer
import app.navigation.HostCallbacks
import app.navigation.StateHolder
import app.optimizer.ImageOptimizer
import app.picker.Settings
import app.store.Store
import di.DefaultDependencies
import di.Dependencies
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What the main tab's host is built from: the requirement evaluator its tiles check with (ManagerRegistry,
 * bound as app.requirement.RequirementEvaluator) and the battery screen's source, both from the
 * module bodies (app/modules2/ModuleConfigurator cases 4 and 1), the
 * app-wide dependencies and settings it hands to its tools, and its own collaborators. Each is one
 * instance for the app. (The notifications come from the startup module, ModuleDefinitions(18).)
 */
val mainHostModule = module {
    includes(app.modules2.permissionCheckerModule, app.modules2.batteryInfoModule)
    single { DefaultDependencies() } bind Dependencies::class
    single { Settings(get<Context>().getSharedPreferences("app_manager", Context.MODE_PRIVATE)) }
    single { Store() }
    single { SessionState() }
    single { Timer() }
    single { ImageOptimizer() }
    single { ErrorHandler() }
    single { StateHolder() }
    single { HostCallbacks() }
}
