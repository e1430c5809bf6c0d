package appinfo

import android.app.usage.StorageStats

/** The storage an app takes: its code, its data and its cache, in bytes. */
data class AppSize(val appBytes: Long, val dataBytes: Long, val cacheBytes: Long) {

    val totalBytes: Long get() = appBytes + dataBytes + cacheBytes

    fun sortValue(): Long = totalBytes

    companion object {
        /** StorageStats' data bytes already include the cache, so the cache is taken out of them here. */
        fun from(stats: StorageStats): AppSize =
            AppSize(stats.appBytes, stats.dataBytes - stats.cacheBytes, stats.cacheBytes)
    }
}
