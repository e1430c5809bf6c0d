/*
 * Runs the queue walk inside its own coroutine scope, so the call returns only after any work
 * launched in that scope has finished.
 */
package app.io.local

import com.mivetix.io.files.APathInfo
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.LinkedBlockingQueue

suspend fun LocalPathResolver.walkDirectory(
    queue: LinkedBlockingQueue<LocalPath>,
    onFile: suspend (LocalPath, APathInfo) -> Unit,
    onDirectory: suspend (LocalPath, APathInfo) -> Boolean)
{
    coroutineScope {
        walk(queue, onFile, onDirectory)
    }
}
