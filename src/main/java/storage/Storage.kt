package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Small persistent key/value store over SharedPreferences.
 */
class Storage(private val preferences: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences("storage", Context.MODE_PRIVATE))

    /** A string entry stored under [prefix] + [name]; null when nothing is stored. */
    fun stringCache(prefix: String, name: String): StringEntry = StringEntry(prefix + name)

    inner class StringEntry(val key: String) {
        var value: String?
            get() = preferences.getString(key, null)
            set(value) {
                preferences.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
            }
    }
}
