package app.io.local

import app.logging.LogLevel
import app.logging.Logger
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.FileType
import java.nio.file.AccessDeniedException
import java.util.concurrent.LinkedBlockingQueue

/**
 * Walks a file tree, processing files and directories as they are encountered.
 *
 * This function iterates through a directory structure using a [LinkedBlockingQueue] to manage
 * discovered paths. It distinguishes between files and directories, invoking appropriate callbacks
 * for each.
 *
 * @param queue A thread-safe queue containing initial paths to start the walk from.
 * @param onFile A suspendable callback invoked for every file encountered.
 * @param onDirectory A suspendable callback invoked for every directory.
 * If it returns `true`, the directory will be added to the [queue] to walk deeper.
 * @see walkDirectory
 * @see listDirectory
 */
suspend fun LocalPathResolver.walk(
    queue: LinkedBlockingQueue<LocalPath>,
    onFile: suspend (LocalPath, APathInfo) -> Unit,
    onDirectory: suspend (LocalPath, APathInfo) -> Boolean
)
{
    // Only entries taken from the queue are listed. The starting paths get no callbacks
    // themselves, only their children do.
    while (queue.isEmpty().not())
    {
        // Another worker may have taken the last entry in the meantime
        val directory = queue.poll() ?: break

        try
        {
            listDirectory(directory).forEach {
                // Entries whose info cannot be read are skipped without a callback.
                val pathInfo = readPathInfo(it) ?: return@forEach

                if (pathInfo.fileType == FileType.Directory)
                {
                    // A directory always gets onDirectory, but its contents are listed only when
                    // this returns true.
                    val enqueue = onDirectory(it, pathInfo)

                    if (enqueue)
                        queue.add(it)
                }
                else
                {
                    onFile(it, pathInfo)
                }
            }
        }
        catch (_: AccessDeniedException)
        {
            if (Logger.isEnabled())
                Logger.log(LogLevel.VERBOSE, "LocalPathResolver", "Walker: Access to path $directory denied", null)
        }
    }
}
