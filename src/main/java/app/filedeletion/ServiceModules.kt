package app.filedeletion
import androidx.credentials.CredentialManager

import android.app.Activity
import android.content.Context
import app.deletefiles.DefaultComponentFactory
import app.di.ScopedFactory
import app.domain.sheet.PaywallSheetFactory
import app.filemanager.FileManagerDependencies
import app.filemanager.DuplicatesListSettings
import app.network.ApiQualifiers
import app.network.NetworkJson
import app.permission.PermissionManager
import app.purchases.PurchaseChecker
import app.task.TaskManager
import auth.google.GoogleAuthService
import retrofit2.Retrofit
import org.koin.dsl.module
import contenttypes.ContentTypes
import billing.di.BackendSettings
import network.converterFactories

/**
 * Each single is built once per Koin container and shared by all later lookups.
 * The start does not load this module itself: DeletionDefinitions(n) runs its n-th definition, and
 * app/modules2/ModuleConfigurator (cases 5, 7 and 13) registers those with the types they are bound to.
 */
internal val deleterModule = module {
    single {
        DefaultComponentFactory(get<TaskManager>(), get<PermissionManager>(), ScopedFactory(this, 2))
    }

    single {
        FileManagerDependencies(
            get<Context>(),
            get<TaskManager>(),
            get<PermissionManager>(),
            get<PurchaseChecker>(),
            get<PaywallSheetFactory>(),
            get<DuplicatesListSettings>(),
            ScopedFactory(this, 3)
        )
    }

    // Resolving Activity first means this factory fails wherever no Activity is bound, even though
    // the value is not used.
    factory {
        get<Activity>()
        CredentialManager.create(get())
    }

    // Factory under the oauth qualifier: every lookup builds a new instance with the shared
    // NetworkJson settings.
    factory(ApiQualifiers.oauth) {
        val builder = Retrofit.Builder()
        val json = NetworkJson.json
        val contentType = ContentTypes.parse("application/json; charset=UTF8")
        // JSON converter for the given content type
        (builder.converterFactories as ArrayList<Any>).add(retrofit2.converter.kotlinx.serialization.converterFactory(contentType, retrofit2.converter.kotlinx.serialization.StringFormatSerializer(json)))
        builder.baseUrl(BackendSettings.authBaseUrl)
        builder.build()
    }

    // Resolved through the oauth qualifier, so this service uses only that client.
    single {
        get<Retrofit>(ApiQualifiers.oauth).create(GoogleAuthService::class.java)
    }
}
