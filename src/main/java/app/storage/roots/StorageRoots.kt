package app.storage.roots

import android.content.Context
import android.os.Environment
import app.io.local.LocalPath
import com.mivetix.io.files.APath

/**
 * The storage roots a cleanup scan walks: the shared (primary external) storage. Other volumes
 * are reached only through the storage access framework, which needs a tree the user grants.
 */
fun storageRoots(@Suppress("UNUSED_PARAMETER") context: Context): List<APath> =
    listOf(LocalPath(Environment.getExternalStorageDirectory().absolutePath))
