package settings

import android.content.Context
import app.domain.stats.SortMethod

/**
 * The settings of the Preferences tab, stored in one preferences file, and read by the tools
 * that use them: the large-file search's minimum size and the compressor's video order.
 */
class ToolSettings(private val store: PreferenceStore) {

    constructor(context: Context) : this(PreferenceStore(context.getSharedPreferences(FILE, Context.MODE_PRIVATE)))

    /** Files at least this large (bytes) count as large files. */
    val largeFileThreshold = store.preference(KEY_LARGE_FILE_THRESHOLD, LARGE_FILE_THRESHOLDS[2])

    private val compressorSortName = store.preference(KEY_COMPRESSOR_SORT, SortMethod.BY_SIZE.name)

    /** The order the compressor lists videos in. */
    val compressorSort: SortMethod
        get() = SortMethod.entries.firstOrNull { it.name == compressorSortName.value } ?: SortMethod.BY_SIZE

    fun setCompressorSort(method: SortMethod) = compressorSortName(method.name)

    companion object {
        const val FILE = "tool_settings"
        const val KEY_LARGE_FILE_THRESHOLD = "large_file_threshold"
        const val KEY_COMPRESSOR_SORT = "compressor_sort"

        private const val MB = 1_000_000L

        /**
         * The thresholds the Preferences screen offers (the slider's steps), in decimal megabytes as the
         * label shows them: each a multiple of the large-file search's 10,000,000-byte size unit.
         */
        val LARGE_FILE_THRESHOLDS = listOf(10 * MB, 50 * MB, 100 * MB, 250 * MB, 500 * MB, 1000 * MB)
    }
}
