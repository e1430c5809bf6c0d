/*
 * Runs one storage scan and condenses it into grouped results with byte totals. scan picks a path
 * resolver for the root's type and walks the tree with two CategorizingVisitor instances that
 * share five lists. It then turns each non-empty list into a FilesGroup and sums total and
 * preselected bytes. This instance also supplies the extension sets, config and progress flow that
 * the visitors read through their owner reference.
 */
package app.storage.scan

import android.content.Context
import app.domain.file.ScannedFile
import app.domain.file.FileCategory
import app.domain.file.FilesGroup
import app.serialization.NoneState
import app.serialization.Progress
import app.task.BackgroundTask
import com.mivetix.io.files.APath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.PathType
import kotlinx.coroutines.flow.MutableStateFlow
import path.PathResolvers

class StorageScanner(
    context: Context,
    private val resolvers: PathResolvers,
    val config: ScanConfig
) : BackgroundTask {

    /**
     * Starts from a zero Progress, which the visitors replace through update during the walk.
     */
    override val progress = MutableStateFlow<Progress>(Progress(0, "", null, NoneState.INSTANCE))
    override fun onCancel() {}
    /**
     * Extensions are stored lower case without the dot. visitFile compares them ignoring case and
     * tests trash before logs and temp.
     */
    val trashExtensions = setOf("apk", "apks", "apkm", "xapk")
    val logExtensions = setOf("log", "stacktrace")
    val tempExtensions = setOf("tmp", "temp")

    companion object {
        // Trash, log and temp entries come back preselected, and large or duplicate entries come
        // back unselected. The when has no else branch, so a new FileCategory value will not
        // compile until it gets a branch here.
        fun toEntry(path: APath, pathInfo: APathInfo, category: FileCategory) =
            ScannedFile(
                path,
                size = pathInfo.size,
                lastModifyTime = pathInfo.modifiedAt,
                selected = when (category) {
                    FileCategory.Trash, FileCategory.Logs, FileCategory.Temp -> true
                    FileCategory.Duplicates, FileCategory.Large -> false
                }
            )
    }

    /**
     * Unselected files count as 0. For example, selected files of 10 and 30 bytes plus an
     * unselected 500-byte file give 40.
     */
    private fun sumSelectedSizes(list: List<ScannedFile>) = list.sumOf { if (it.selected) it.size else 0L }

    private fun sumSizes(list: List<ScannedFile>) = list.sumOf { it.size }

    override suspend fun execute(): ScanResult = scan()

    override suspend fun scan(): ScanResult {
        val root = config.root

        val trashFiles = ArrayList<ScannedFile>()
        val logFiles = ArrayList<ScannedFile>()
        val tempFiles = ArrayList<ScannedFile>()
        val largeFiles = ArrayList<ScannedFile>()
        val otherFiles = ArrayList<ScannedFile>()

        // Local roots use the primary resolver and SAF roots the secondary one. Every PathType is
        // named here, so a new type needs a branch.
        val resolver = when (root.type) {
            PathType.Local              -> resolvers.primary
            PathType.SAF                -> resolvers.secondary
        }

        // Both visitors share the same lists. The walk sends files through fileVisitor and
        // directories through directoryVisitor.
        val fileVisitor = CategorizingVisitor(
            owner = this,
            resolver = resolver,
            trashFiles = trashFiles,
            logFiles = logFiles,
            tempFiles = tempFiles,
            largeFiles = largeFiles,
            otherFiles = otherFiles
        )

        val directoryVisitor = CategorizingVisitor(
            owner = this,
            resolver = resolver,
            trashFiles = trashFiles,
            logFiles = logFiles,
            tempFiles = tempFiles,
            largeFiles = largeFiles,
            otherFiles = otherFiles
        )

        // The lists are read for grouping only after walk returns.
        resolver.walk(root, fileVisitor::visitFile, directoryVisitor::visitDirectory)

        var totalSizeBytes = 0L
        var selectedSizeBytes = 0L

        // Groups always come in the order trash, logs, temp, large, other, and an empty list
        // yields no group. Example: trash files of 10 and 30 bytes (selected) plus a 500-byte
        // large file (unselected) give totalSizeBytes 540 and selectedSizeBytes 40. Each group
        // keeps its own selected byte count.
        val groups = buildList {
            if (trashFiles.isNotEmpty()) {
                totalSizeBytes += sumSizes(trashFiles)
                val groupSelectedBytes = sumSelectedSizes(trashFiles)
                selectedSizeBytes += groupSelectedBytes
                add(FilesGroup(trashFiles, FileCategory.Trash, groupSelectedBytes))
            }

            if (logFiles.isNotEmpty()) {
                totalSizeBytes += sumSizes(logFiles)
                val groupSelectedBytes = sumSelectedSizes(logFiles)
                selectedSizeBytes += groupSelectedBytes
                add(FilesGroup(logFiles, FileCategory.Logs, groupSelectedBytes))
            }

            if (tempFiles.isNotEmpty()) {
                totalSizeBytes += sumSizes(tempFiles)
                val groupSelectedBytes = sumSelectedSizes(tempFiles)
                selectedSizeBytes += groupSelectedBytes
                add(FilesGroup(tempFiles, FileCategory.Temp, groupSelectedBytes))
            }

            if (largeFiles.isNotEmpty()) {
                totalSizeBytes += sumSizes(largeFiles)
                val groupSelectedBytes = sumSelectedSizes(largeFiles)
                selectedSizeBytes += groupSelectedBytes
                add(FilesGroup(largeFiles, FileCategory.Large, groupSelectedBytes))
            }

            if (otherFiles.isNotEmpty()) {
                totalSizeBytes += sumSizes(otherFiles)
                val groupSelectedBytes = sumSelectedSizes(otherFiles)
                selectedSizeBytes += groupSelectedBytes
                // The otherFiles list is reported under FileCategory.Duplicates.
                add(FilesGroup(otherFiles, FileCategory.Duplicates, groupSelectedBytes))
            }
        }

        return ScanResult(groups, totalSizeBytes, selectedSizeBytes)
    }

}
