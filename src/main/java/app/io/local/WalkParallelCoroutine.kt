/*
 * Starts workerCount coroutines that drain one shared queue concurrently, each walking until it
 * finds the queue empty, then waits for all of them; with zero workers it returns at once.
 */
package app.io.local

import com.mivetix.io.files.APathInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

suspend fun LocalPathResolver.walkParallel(
    workerCount: Int,
    queue: LinkedBlockingQueue<LocalPath>,
    onFile: suspend (LocalPath, APathInfo) -> Unit,
    onDirectory: suspend (LocalPath, APathInfo) -> Boolean) = coroutineScope {
    val jobs = List(workerCount) {
        launch {
            walkDirectory(queue, onFile, onDirectory)
        }
    }

    jobs.joinAll()
}
