package app.settings

/** The Credential Manager of the sign-in, under the name the Koin module (ModuleConfigurator case 13) uses. */
typealias ModuleSettingsJson = androidx.credentials.CredentialManager
