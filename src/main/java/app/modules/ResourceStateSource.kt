package app.modules

import android.content.Context
import app.task.StorageRepository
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
    private val dataSource: ScanConfig,
    context: Context,
    private val preferences: PathResolvers,
) : StorageRepository {

    /**
     * Starts as an indeterminate loading Progress, so observers have a state before the first list
     * is emitted.
     */
    private val stateFlow = MutableStateFlow<Status>(
        Progress(0, context.getString(R.string.common_message_loading), null, IndeterminateState)
    )

    override fun observe(): Flow<Status> = stateFlow.asStateFlow()

    override fun onCancel() {
        // No-op
    }

    override suspend fun loadResources() {
        coroutineScope {
            // collectLatest cancels the block still running for an older list when a new one
            // arrives, so only the newest list is published. This call suspends until dataSource
            // completes.
            dataSource.collectLatest { recordings ->
                val totalSize = totalSize(recordings)
                val value = Resources(
                    recordings,
                    Pair(first = recordings.size, second = totalSize),
                    preferences.outputPath(),
                )
                stateFlow.update { value }
            }
        }
    }

    /**
     * An empty list gives 0. For example, sizes 10 and 20 give 30.
     */
    private fun totalSize(recordings: List<FileRecord>): Long =
        recordings.sumOf { it.size }
}
