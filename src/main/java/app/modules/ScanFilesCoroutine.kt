/*
 * Sorts the files found under the configured root into five category lists and returns the
 * non-empty ones as sized groups. The root's path type picks the local or SAF resolver. The
 * visitor receives all five lists and fills them as resolver.walk visits entries, and groups are
 * built only once walk returns.
 */
package app.modules

import path.PathResolvers
import app.io.local.LocalPath
import app.storage.MediaGroup
import app.storage.MediaType
import app.storage.scan.CategorizingVisitor
import com.mivetix.io.files.PathResolver
import kotlinx.coroutines.CoroutineScope
import app.files.FileRecord
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathType

/** Walks the configured root directory and groups the collected files by media type. */
internal suspend fun CoroutineScope.scanFiles(scanner: LargeFileScan): ScanResult {
    val apkFiles = ArrayList<FileRecord>()
    val imageFiles = ArrayList<FileRecord>()
    val videoFiles = ArrayList<FileRecord>()
    val audioFiles = ArrayList<FileRecord>()
    val otherFiles = ArrayList<FileRecord>()

    val pathResolvers: PathResolvers = scanner.pathResolvers
    val rootDir = scanner.scanConfig.rootDir
    // The when covers every PathType case, so adding a type means adding a branch here.
    val resolver: PathResolver<APath> = when (rootDir.type) {
        PathType.Local -> pathResolvers.local
        PathType.SAF -> pathResolvers.saf
    }

    val visitor = CategorizingVisitor(scanner, resolver, apkFiles, imageFiles, videoFiles, audioFiles, otherFiles, null, 2)
    resolver.walk(scanner.scanConfig.rootDir, visitor)

    // Group order is fixed as APK, IMAGE, VIDEO, AUDIO, OTHER, and empty categories are omitted. A
    // scan finding only videos yields one VIDEO group, and an empty scan yields an empty list.
    val mediaGroups = buildList {
        if (!apkFiles.isEmpty()) {
            add(MediaGroup(MediaType.APK, LargeFileScan.totalSize(scanner, apkFiles), apkFiles))
        }
        if (!imageFiles.isEmpty()) {
            add(MediaGroup(MediaType.IMAGE, LargeFileScan.totalSize(scanner, imageFiles), imageFiles))
        }
        if (!videoFiles.isEmpty()) {
            add(MediaGroup(MediaType.VIDEO, LargeFileScan.totalSize(scanner, videoFiles), videoFiles))
        }
        if (!audioFiles.isEmpty()) {
            add(MediaGroup(MediaType.AUDIO, LargeFileScan.totalSize(scanner, audioFiles), audioFiles))
        }
        if (!otherFiles.isEmpty()) {
            add(MediaGroup(MediaType.OTHER, LargeFileScan.totalSize(scanner, otherFiles), otherFiles))
        }
    }

    return ScanResult(mediaGroups)
}
