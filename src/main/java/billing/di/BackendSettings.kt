package billing.di

/**
 * Where the app's backends are: settings, so that a run or a test can point them elsewhere (the
 * tests point them at the loopback stand-ins of stubs/backend).
 */
object BackendSettings {
    /** Base URL of the payment backend's API (api.YookassaApi). */
    @Volatile
    var paymentBaseUrl: String = "https://api.example/api/"

    /** Base URL of the sign-in backend (auth.google.GoogleAuthService). */
    @Volatile
    var authBaseUrl: String = "https://auth.example/oauth/mobile/"
}
