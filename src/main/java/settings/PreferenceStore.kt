/*
 * Wraps one SharedPreferences file in typed handles. Calling preference binds a key to a default,
 * and the handle's value getter picks the typed read from the default's runtime type. Invoking the
 * handle picks the typed write from the new value's type, so reads and writes share one key but
 * choose their branches separately.
 */
package settings

import android.content.SharedPreferences

/** Typed preferences over one SharedPreferences file. */
class PreferenceStore(private val preferences: SharedPreferences) {

    /** One saved value: [value] reads it (or [default] when unset), invoking it writes it. */
    inner class Preference<T>(val key: String, private val default: T) {

        /**
         * The branch follows the default, not the stored data, so a null default or one of an
         * unlisted type throws on every read.
         */
        @Suppress("UNCHECKED_CAST")
        val value: T
            get() = when (default) {
                is Boolean -> preferences.getBoolean(key, default)
                is Int -> preferences.getInt(key, default)
                is Long -> preferences.getLong(key, default)
                is Float -> preferences.getFloat(key, default)
                is String -> preferences.getString(key, default)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            } as T

        /**
         * An unsupported value throws inside the editor block, before apply() runs, so nothing is
         * written; otherwise the editor is committed with apply().
         */
        operator fun invoke(newValue: T) {
            preferences.edit().apply {
                when (newValue) {
                    is Boolean -> putBoolean(key, newValue)
                    is Int -> putInt(key, newValue)
                    is Long -> putLong(key, newValue)
                    is Float -> putFloat(key, newValue)
                    is String -> putString(key, newValue)
                    else -> throw IllegalArgumentException("Unsupported preference type for $key")
                }
            }.apply()
        }
    }

    /**
     * Each call makes a new handle, and handles with the same key read and write the same entry.
     */
    fun <T> preference(key: String, default: T): Preference<T> = Preference(key, default)
}
