// Setting of googleid's GetGoogleIdOption: the OAuth web client id of the auth server (setServerClientId).
package googleid

object GoogleIdSettings {
    /** The auth server's OAuth 2.0 web client id; the app sets it at start from its configuration. */
    @Volatile
    var serverClientId: String = "unset.apps.googleusercontent.com"
}
