package app.locations

import android.content.Context
import android.os.Environment

/** Where the storage searches start: the primary shared storage. */
object LocationResolver {
    @Suppress("UNUSED_PARAMETER")
    fun resolve(context: Context): String = Environment.getExternalStorageDirectory().path
}
