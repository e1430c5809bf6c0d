package billing.di

import android.app.Application
import android.content.Context
import app.authorization.AuthComponentFactory
import app.authorization.DefaultAuthComponentFactory
import app.operation.OperationRegistry
import google.auth.GoogleAuthenticator
import org.koin.dsl.module
import session.SessionStore

/**
 * The Google sign-in screen of the paywall's modal and of the subscription screen's account card.
 * The authenticator is the sign-in module's (ModuleConfigurator case 13); its Credential Manager is the
 * platform's, unless a test's module overrides it (Robolectric has no credential provider).
 */
val signInModule = module {
    // Created at the start, so that the activity tracker sees MainActivity come up.
    single<AuthComponentFactory>(createdAtStart = true) {
        val context = get<Context>()
        CurrentActivity.install(context.applicationContext as Application)
        DefaultAuthComponentFactory(
            context,
            lazy { get<GoogleAuthenticator>(OperationRegistry.authenticatorQualifier) },
            get<SessionStore>(),
        )
    }
}
