package app.settings

/** The Credential Manager of the sign-in, as the Koin module (ModuleConfigurator case 13) declares it. */
typealias SignInCredentialManager = androidx.credentials.CredentialManager
