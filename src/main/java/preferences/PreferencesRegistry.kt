package preferences

import android.content.SharedPreferences

/** The preferences file once set up ([preferencesHolder] stays null until then). */
object PreferencesRegistry {
    @Volatile
    var preferencesHolder: SharedPreferences? = null
}
