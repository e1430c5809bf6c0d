package app.settings

import android.content.Context
import android.content.SharedPreferences

/** One stored preference: its current value, and a setter that persists it. */
interface PreferenceStore<T> {
    val value: T

    fun set(value: T)
}

/** The app's small key-value preferences (the video list's sort is kept here). */
class PreferenceStorage(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(settings.ToolSettings.FILE, Context.MODE_PRIVATE)

    /** A String, Boolean, Int or Long preference under [name], [defaultValue] until set. */
    @Suppress("UNCHECKED_CAST")
    fun <T> preference(defaultValue: T, name: String): PreferenceStore<T> = object : PreferenceStore<T> {
        override val value: T
            get() = if (!prefs.contains(name)) defaultValue else when (defaultValue) {
                is String -> prefs.getString(name, defaultValue) as T
                is Boolean -> prefs.getBoolean(name, defaultValue) as T
                is Int -> prefs.getInt(name, defaultValue) as T
                is Long -> prefs.getLong(name, defaultValue) as T
                else -> throw IllegalArgumentException("Unsupported preference type for $name")
            }

        override fun set(value: T) {
            val editor = prefs.edit()
            when (value) {
                is String -> editor.putString(name, value)
                is Boolean -> editor.putBoolean(name, value)
                is Int -> editor.putInt(name, value)
                is Long -> editor.putLong(name, value)
                else -> throw IllegalArgumentException("Unsupported preference type for $name")
            }
            editor.apply()
        }
    }
}
