package app.filedeletion
import androidx.credentials.CredentialManager

import android.app.Activity
import android.content.Context
import app.deletefiles.DefaultComponentFactory
import app.di.ScopedFactory
import app.domain.sheet.AnalyticsTracker
import app.filemanager.FileManagerDependencies
import app.filemanager.FileManagerSettings
import app.network.ApiQualifiers
import app.network.NetworkJson
import app.permission.PermissionManager
import app.purchases.PurchaseChecker
import app.task.TaskManager
import auth.google.GoogleAuthService
import l6.l_2
import org.koin.dsl.module
import V3.O
import billing.di.BackendSettings
import l6.c
import l6.u
import l6.v
import oa.b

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
            get<AnalyticsTracker>(),
            get<FileManagerSettings>(),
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
        val builder = l_2()
        val json = NetworkJson.json
        val contentType = V3.a_2.O("application/json; charset=UTF8")
        // JSON converter for the given content type
        (builder.c as ArrayList<Any>).add(retrofit2.converter.kotlinx.serialization.converterFactory(contentType, retrofit2.converter.kotlinx.serialization.StringFormatSerializer(json)))
        builder.u(BackendSettings.authBaseUrl)
        builder.v()
    }

    // Resolved through the oauth qualifier, so this service uses only that client.
    single {
        get<oa.S_2>(ApiQualifiers.oauth).b(GoogleAuthService::class.java)
    }
}
