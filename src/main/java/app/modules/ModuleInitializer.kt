package app.modules

import app.thumbnails.thumbnailsModule
import di.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The root module (di.ModuleDefinitions(24)): it includes the system, core, premium,
 * common, home, settings, startup (the billing choice of ModuleDefinitions(18)), device and junk
 * modules.
 */
@Suppress("UNCHECKED_CAST")
val rootModule: Module = module(moduleDeclaration = ModuleDefinitions(24) as ModuleDeclaration)

/** The Koin modules the application starts with (MiveTix.onCreate adds [viewModelModule]). */
class ModuleInitializer() : (Module) -> Any?, () -> Any? {
    /** The merged lambda's selector: 2 = a Koin module body, 5 = a lazy initializer. */
    private var kind: Int = 0

    /** R8's merged lambda class, selected by [kind] (app.storage.ServiceRegistry, app.util.ValueHolder). */
    constructor(kind: Int) : this() {
        this.kind = kind
    }

    /**
     * Kind 2: the body of app.storage.ServiceRegistry's module. No caller shows a body and nothing reads
     * that module, so it declares nothing: the start's modules are [modules].
     */
    override fun invoke(module: Module): Any? {
        check(kind == 2) { "ModuleInitializer($kind) is not a module body" }
        return Unit
    }

    /** Kind 5: app.util.ValueHolder's lazy value, the module list this class holds. */
    override fun invoke(): Any? {
        check(kind == 5) { "ModuleInitializer($kind) is not an initializer" }
        return modules
    }

    companion object {
        /** The root module, and the thumbnails cache that commonModule's cleanup repository is built with. */
        val modules: List<Module>
            get() = listOf(rootModule, thumbnailsModule)
    }
}
