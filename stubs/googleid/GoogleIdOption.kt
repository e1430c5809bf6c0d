// Stands for googleid's GetGoogleIdOption (filterByAuthorizedAccounts = false): any Google account may sign in.
package googleid

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

fun GoogleIdOption(hashedNonce: String): GetGoogleIdOption =
    GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(false)
        .setServerClientId(GoogleIdSettings.serverClientId)
        .setNonce(hashedNonce)
        .build()
