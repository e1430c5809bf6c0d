package app.domain.stats

/** A preference's key and its value until the user changes it. */
data class PreferenceKey<T>(val defaultValue: T, val name: String)

/** The video list's sort, kept in preferences: method (a SortMethod name) and direction. */
object CompressorSortPreferences {
    val sortMethod = PreferenceKey(SortMethod.BY_SIZE.name, settings.ToolSettings.KEY_COMPRESSOR_SORT)
    val sortByDescending = PreferenceKey(true, "videoCompressorSortByDescending")
}
