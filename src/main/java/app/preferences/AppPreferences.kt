package app.preferences

import android.content.SharedPreferences

/**
 * The app's preferences as the large-file search's dependencies name them (FileActions); the
 * search screen itself reads none of them.
 */
class AppPreferences(val preferences: SharedPreferences)
