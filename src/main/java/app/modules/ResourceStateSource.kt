package app.modules

import android.content.Context
import app.files.FileRecord
import app.task.TaskResult
import com.mivetix.cleaner.R
import app.task.BackgroundTask
import app.serialization.Status
import app.serialization.Progress
import app.serialization.IndeterminateState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import path.PathResolvers

class ResourceStateSource(
    val scanConfig: ScanConfig,
    context: Context,
    val pathResolvers: PathResolvers,
) : BackgroundTask {

    /**
     * Starts as an indeterminate loading Progress, so observers have a state before the first list
     * is emitted.
     */
    private val stateFlow = MutableStateFlow<Progress>(
        Progress(0, context.getString(R.string.common_message_loading), null, IndeterminateState.INSTANCE)
    )

    fun observe(): Flow<Progress> = stateFlow.asStateFlow()

    override fun onCancel() {
        // No-op
    }

    override suspend fun loadResources() {
        coroutineScope {
            execute()
        }
    }

    /** The scan's progress; the visitor shows each visited file's folder in it. */
    override val progress: MutableStateFlow<Progress> get() = stateFlow

    /** The scan settings, as the visitor reads them. */
    val config: ScanConfig get() = scanConfig

    /** Walks [ScanConfig.rootDir] and groups the files at or above the size threshold by type. */
    override suspend fun execute(): TaskResult = coroutineScope { scanFiles(this@ResourceStateSource) }

    companion object {
        /** The summed size of [files], as the scan's grouping asks it. */
        fun totalSize(source: ResourceStateSource, files: List<FileRecord>): Long = source.totalSize(files)
    }

    /**
     * An empty list gives 0. For example, sizes 10 and 20 give 30.
     */
    private fun totalSize(files: List<FileRecord>): Long =
        files.sumOf { it.size }
}
