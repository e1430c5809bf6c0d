package app.resources

/** The sign-in server's Retrofit client, under the name the Koin module (ModuleConfigurator case 13) uses. */
typealias StringResources = retrofit2.Retrofit
