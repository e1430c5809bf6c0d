package billing.di

import android.app.Application
import android.content.Context
import androidx.credentials.CredentialManager
import app.authorization.AuthStore
import app.authorization.DefaultAuthStore
import google.auth.GoogleAuthenticator
import org.koin.dsl.module
import session.SessionStore

/**
 * The Google sign-in screen of the paywall's modal and of the subscription screen's account card.
 * The Credential Manager is the platform's, unless Koin holds one (a test's stand-in: Robolectric has
 * no credential provider).
 */
val signInModule = module {
    // Created at the start, so that the activity tracker sees MainActivity come up.
    single<AuthStore>(createdAtStart = true) {
        val context = get<Context>()
        CurrentActivity.install(context.applicationContext as Application)
        DefaultAuthStore(
            context,
            lazy {
                val activity = checkNotNull(CurrentActivity.activity) { "Sign-in needs a resumed activity" }
                GoogleAuthenticator(activity, getOrNull<CredentialManager>() ?: CredentialManager.create(activity), get())
            },
            get<SessionStore>(),
        )
    }
}
