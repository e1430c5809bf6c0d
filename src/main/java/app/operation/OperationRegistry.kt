package app.operation

import app.network.ApiQualifiers
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The Koin qualifiers of the sign-in module (ModuleConfigurator case 13). */
object OperationRegistry {
    /** The sign-in server's Retrofit client (its one reader, GoogleAuthService, asks for it so). */
    val resourcesQualifier: Qualifier = ApiQualifiers.oauth

    /** The Google sign-in provider, bound as app.auth.Authenticator. */
    val authenticatorQualifier: Qualifier = named("google")
}
