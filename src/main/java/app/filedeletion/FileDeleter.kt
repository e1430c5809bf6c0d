/*
 * Deletes a fixed list of paths in order, choosing a resolver for each by its type, and publishes
 * progress through one state flow that observeState and progress both expose read-only. The result
 * counts only successful deletions and the sizes they freed.
 */
package app.filedeletion

import android.content.Context
import app.serialization.Counter
import app.serialization.NoneState
import app.serialization.Progress
import app.task.BackgroundTask
import com.mivetix.R
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import path.PathResolvers

class FileDeleter(
    context: Context,
    private val storage: PathResolvers,
    private val paths: List<APath>
) : BackgroundTask {
    private val state = MutableStateFlow(
        Progress(0, context.getString(R.string.process), null, NoneState.INSTANCE)
    )

    override suspend fun deleteFiles(): DeleteFilesResult {
        var success = true
        var filesDeleted = 0
        var sizeFreed = 0L

        // The counter starts at 0 of the list size, so with three paths it shows 1/3 while the
        // first path is being deleted.
        state.update { it.copy(status = Counter(current = 0L, max = paths.size)) }
        paths.forEach { path ->
            state.update { s ->
                // Advance the progress counter, if any
                val status = s.status
                s.copy(
                    name = path.name,
                    status = if (status is Counter) Counter(current = status.current + 1L, max = status.max) else status
                )
            }

            // The match covers every PathType: Local paths use the internal resolver and SAF paths
            // use the external one.
            val pathResolver = when (path.type) {
                PathType.Local -> storage.internalResolver
                PathType.SAF -> storage.externalResolver
            }
            // The size is read before deletion, while the path still exists, and a null info adds
            // 0 bytes.
            val pathInfo = pathResolver.getPathInfo(path)
            val deleted = pathResolver.delete(path)

            if (deleted) {
                filesDeleted++
                sizeFreed += pathInfo?.size ?: 0L
            }

            success = success && deleted
        }

        return DeleteFilesResult(filesDeleted, sizeFreed)
    }

    override fun observeState() = state.asStateFlow()

    override fun onCancel() {
    }

    override val progress: StateFlow<Progress> get() = state.asStateFlow()

    override suspend fun execute(): DeleteFilesResult = deleteFiles()
}
