/*
 * Sorts the entries met during a storage walk into five lists owned by the caller. visitFile
 * classifies files by extension and size, and visitDirectory records a few named cache directories
 * as temporary. visitLargeFile instead files every entry at or above the size threshold by MIME
 * type. The owner task supplies the extension sets, the threshold and the progress flow that each
 * visit updates. Under the nine-argument constructor the same five slots hold media lists rather
 * than categories.
 */
package app.storage.scan

import app.media.FileRecord
import app.media.MediaType
import app.modules.ParentPathName
import app.modules.ResourceStateSource
import app.domain.file.ScannedFile
import app.domain.file.FileCategory
import app.task.BackgroundTask
import com.mivetix.io.files.APath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.PathResolver
import kotlinx.coroutines.flow.update

/**
 * Keeps only references to the five lists. Everything a visit adds lands in the lists the caller
 * passed in, so two visitors built on the same lists fill one shared result.
 */
class CategorizingVisitor(
    private val owner: BackgroundTask,
    private val resolver: PathResolver<APath>,
    private val trashFiles: ArrayList<ScannedFile>,
    private val logFiles: ArrayList<ScannedFile>,
    private val tempFiles: ArrayList<ScannedFile>,
    private val largeFiles: ArrayList<ScannedFile>,
    private val otherFiles: ArrayList<ScannedFile>
) {
    /**
     * The large-file visitor ([kind] 2, used through [visitLargeFile]): the five lists take the
     * APK, image, video, audio and other files, in that order, as FileRecords.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        owner: BackgroundTask,
        resolver: PathResolver<APath>,
        apkFiles: ArrayList<*>,
        imageFiles: ArrayList<*>,
        videoFiles: ArrayList<*>,
        audioFiles: ArrayList<*>,
        otherFiles: ArrayList<*>,
        unused: Any?,
        kind: Int,
    ) : this(
        owner, resolver, apkFiles as ArrayList<ScannedFile>, imageFiles as ArrayList<ScannedFile>,
        videoFiles as ArrayList<ScannedFile>, audioFiles as ArrayList<ScannedFile>, otherFiles as ArrayList<ScannedFile>,
    )

    // Well-known cache directories are collected as temporary files.
    suspend fun visitDirectory(path: APath, info: APathInfo): Boolean {
        // Matching uses the exact, case-sensitive last name, so "temp" matches but "Temp" and
        // "tmp" do not.
        val directoryName = path.name
        val fileCategory = when {
            directoryName == ".thumbnails" -> FileCategory.Temp
            directoryName == "LOST.DIR" -> FileCategory.Temp
            directoryName == "temp" -> FileCategory.Temp
            else -> null
        }
        // Each add holds the lock of the list it goes into, so visits running at the same time
        // cannot interleave appends to one ArrayList. A null category adds nothing.
        when (fileCategory) {
            null -> {}
            FileCategory.Trash -> synchronized(trashFiles) {
                trashFiles.add(
                    StorageScanner.toEntry(
                        path, info, fileCategory
                    )
                )
            }

            FileCategory.Logs -> synchronized(logFiles) {
                logFiles.add(
                    StorageScanner.toEntry(
                        path, info, fileCategory
                    )
                )
            }

            FileCategory.Temp -> synchronized(tempFiles) {
                tempFiles.add(
                    StorageScanner.toEntry(
                        path, info, fileCategory
                    )
                )
            }

            FileCategory.Large -> synchronized(largeFiles) {
                largeFiles.add(
                    StorageScanner.toEntry(
                        path, info, fileCategory
                    )
                )
            }

            FileCategory.Duplicates -> synchronized(otherFiles) {
                otherFiles.add(
                    StorageScanner.toEntry(
                        path, info, fileCategory
                    )
                )
            }
        }

        return true
    }

    suspend fun visitFile(path: APath, info: APathInfo) {
        // The owner must be a StorageScanner, because its extension sets and config are read
        // below. Any other BackgroundTask makes this cast throw ClassCastException.
        val scanner = owner as StorageScanner
        // Progress is updated for every file before classification, so files that fit no category
        // are reported too.
        scanner.progress.update(ParentPathName(path, 1))
        val extension = path.extension
        // The first test that matches wins. A file named crash.log is Logs at any size. With a
        // threshold of 100 bytes, a 500-byte cache.tmp is Large, not Temp, because the size test
        // runs before the temp-extension test. Extensions are compared ignoring case, so "APK"
        // matches "apk".
        val category = when {
            scanner.trashExtensions.any { extension.equals(it, ignoreCase = true) } -> FileCategory.Trash
            scanner.logExtensions.any { extension.equals(it, ignoreCase = true) } -> FileCategory.Logs
            info.size >= scanner.config.largeFileThreshold -> FileCategory.Large
            scanner.tempExtensions.any { extension.equals(it, ignoreCase = true) } -> FileCategory.Temp
            else -> null
        }
        // As in visitDirectory, each add holds the lock of its target list. A file that matches
        // none of the tests is dropped.
        when (category) {
            null -> {}
            FileCategory.Trash -> synchronized(trashFiles) {
                trashFiles.add(
                    StorageScanner.toEntry(
                        path, info, category
                    )
                )
            }

            FileCategory.Logs -> synchronized(logFiles) {
                logFiles.add(
                    StorageScanner.toEntry(
                        path, info, category
                    )
                )
            }

            FileCategory.Temp -> synchronized(tempFiles) {
                tempFiles.add(
                    StorageScanner.toEntry(
                        path, info, category
                    )
                )
            }

            FileCategory.Large -> synchronized(largeFiles) {
                largeFiles.add(
                    StorageScanner.toEntry(
                        path, info, category
                    )
                )
            }

            FileCategory.Duplicates -> synchronized(otherFiles) {
                otherFiles.add(
                    StorageScanner.toEntry(
                        path, info, category
                    )
                )
            }
        }
    }

    // Files at or above the size threshold are sorted into lists by MIME type.
    @Suppress("UNCHECKED_CAST")
    suspend fun visitLargeFile(path: APath, info: APathInfo) {
        val size = info.size
        // The owner must be a ResourceStateSource, whose progress flow and config are used here.
        // The cast throws for any other owner.
        val source = owner as ResourceStateSource
        // Progress is posted before the size check, so small files are reported even though they
        // are not kept.
        source.progress.update(ParentPathName(path, 0))
        // A size equal to the threshold passes. Only strictly smaller files are skipped, and every
        // kept record is built as selected.
        if (size < source.config.largeFileThreshold) return
        val fileRecord = FileRecord(
            path = path.path,
            name = path.name,
            size = size,
            lastModified = info.modifiedAt,
            selected = true
        )
        // APK needs the exact MIME string, while the other types match on prefix. So "image/png"
        // becomes IMAGE and "video/mp4" becomes VIDEO. A null type, or one such as "text/plain",
        // falls to OTHER.
        val type = when (val mimeType = resolver.getMimeType(path)) {
            null -> MediaType.OTHER
            "application/vnd.android.package-archive" -> MediaType.APK
            else -> if (mimeType.startsWith("image")) MediaType.IMAGE
            else if (mimeType.startsWith("video")) MediaType.VIDEO
            else if (mimeType.startsWith("audio")) MediaType.AUDIO
            else MediaType.OTHER
        }
        // Types go to the slots the nine-argument constructor wires up: APK to the first list,
        // IMAGE to the second, VIDEO to the third, AUDIO to the fourth and OTHER to the fifth. The
        // casts let a FileRecord be added to lists typed for ScannedFile.
        when (type) {
            MediaType.AUDIO -> (largeFiles as ArrayList<Any>).add(fileRecord)
            MediaType.OTHER -> (otherFiles as ArrayList<Any>).add(fileRecord)
            MediaType.IMAGE -> (logFiles as ArrayList<Any>).add(fileRecord)
            MediaType.VIDEO -> (tempFiles as ArrayList<Any>).add(fileRecord)
            MediaType.APK -> (trashFiles as ArrayList<Any>).add(fileRecord)
        }
    }
}
