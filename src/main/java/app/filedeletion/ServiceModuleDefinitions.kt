package app.filedeletion

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import app.batteryinfo.BatteryInfoProvider
import app.deletefiles.ComponentFactory
import app.deletefiles.PlatformFile
import app.filemanager.ComponentBinding
import app.filemanager.ComponentDependencies
import app.filemanager.DuplicatesFinder
import app.filemanager.DuplicatesListSettings
import app.io.local.LocalPath
import app.manager.ManagerRegistry
import auth.google.GoogleAuthService
import android.os.Environment
import google.auth.GoogleAuthenticator
import google.auth.GoogleIdVerifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import path.PathResolvers
import session.SessionStore

/**
 * R8's merged Koin definition lambdas that app/modules2/ModuleConfigurator registers; [kind] selects
 * the bean built from the scope (and, for the deletion task, its parameters).
 */
class ServiceDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            3 -> BatteryInfoProvider()
            4 -> ManagerRegistry(get())
            // The deletion task of the files the delete screen was opened with.
            5 -> FileDeleter(get<Context>(), get<PathResolvers>(), parameters.component1<List<PlatformFile>>())
            // The duplicates search over the shared storage.
            6 -> DuplicatesFinder(LocalPath(Environment.getExternalStorageDirectory().path), get<PathResolvers>())
            7 -> ComponentBinding(get<ComponentFactory>(), get<ComponentDependencies>())
            8 -> DuplicatesListSettings()
            9 -> GoogleAuthenticator(get<Activity>(), get<CredentialManager>(), get<GoogleIdVerifier>())
            10 -> GoogleIdVerifier(get<GoogleAuthService>())
            11 -> SessionStore(get<Context>())
            else -> throw IllegalArgumentException("ServiceDefinitions($kind) is no definition")
        }
    }
}

/**
 * The definitions whose bodies deleterModule (ServiceModules.kt) holds, in its order: 0 the delete
 * screen's factory, 1 the duplicates search's dependencies, 2 the Credential Manager, 3 the sign-in
 * server's Retrofit client, 4 its GoogleAuthService. ModuleConfigurator registers them (cases 5, 7
 * and 13) with the types they are bound to.
 */
class DeletionDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        deleterModule.mappings.values.distinct()[kind].beanDefinition.definition(scope, parameters)
}
