package app.storage

import android.content.Context
import android.os.Environment

/** Where the video list walks: the primary shared storage. */
object StoragePaths {
    @Suppress("UNUSED_PARAMETER")
    fun forContext(context: Context): String = Environment.getExternalStorageDirectory().absolutePath
}
