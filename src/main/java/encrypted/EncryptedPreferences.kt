package encrypted

import android.content.SharedPreferences

/** The encrypted preferences, once set up ([holder] stays null until then). */
object EncryptedPreferences {
    @Volatile
    var holder: EncryptedPreferencesHolder? = null
}

/** Holds the encrypted preferences file. */
class EncryptedPreferencesHolder(val preferences: SharedPreferences)
