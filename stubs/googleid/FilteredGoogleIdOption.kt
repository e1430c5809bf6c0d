// Stands for googleid's GetGoogleIdOption (filterByAuthorizedAccounts = true): only accounts that signed in before.
package googleid

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

fun FilteredGoogleIdOption(hashedNonce: String): GetGoogleIdOption =
    GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(true)
        .setServerClientId(GoogleIdSettings.serverClientId)
        .setNonce(hashedNonce)
        .build()
