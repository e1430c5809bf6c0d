/*
 * Maps LocalPath values onto java.nio file operations: existence and permission checks, copy,
 * move, delete, hashing, MIME lookup, opening streams and descriptors, and recursive directory
 * walks. walkTree lists one directory on the calling coroutine, reports files through onFile and
 * asks onDirectory about each subdirectory. It then launches a child walk for every accepted
 * subdirectory, and all of them run on one dispatcher whose parallelism is capped for the whole
 * walk. deleteRecursive reuses walkTree with a single worker. Most failures are logged when
 * logging is enabled and come back as false or null.
 */
package app.io.local

import android.system.Os
import android.webkit.MimeTypeMap
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.FileType
import com.mivetix.io.files.PathResolver
import com.mivetix.io.files.PathWalker
import hashing.HashAlgorithm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.Logger
import util.hashStream
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.AccessDeniedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Keeps no per-call state apart from the shared MimeTypeMap, so one instance can serve concurrent
 * calls.
 */
class LocalPathResolver : PathResolver<LocalPath>, PathWalker<LocalPath> {
    private val mimeTypes = MimeTypeMap.getSingleton()

    override suspend fun walk(path: LocalPath, onFile: suspend (LocalPath, APathInfo) -> Unit) {
        // Public walks fan out over WALK_WORKERS parallel sub-walks; onDirectory defaults to
        // descending into every directory.
        walkTree(WALK_WORKERS, path, onFile)
    }

    override suspend fun walk(
        path: LocalPath,
        onFile: suspend (LocalPath, APathInfo) -> Unit,
        onDirectory: suspend (LocalPath, APathInfo) -> Boolean
    ) {
        walkTree(WALK_WORKERS, path, onFile, onDirectory = onDirectory)
    }

    /**
     * Deletes files and directories for a given path,
     * returns true if all files delete successfully.
     */
    private suspend fun LocalPath.deleteRecursive(): Boolean {
        // Seeded with the root so it is removed last, after everything collected below it.
        val pending = LinkedList<LocalPath>().apply {
            addFirst(this@deleteRecursive)
        }
        // Files are deleted as the walk finds them, and their results are ignored; only
        // AccessDeniedException is caught inside walkTree, so other IO errors from deleteIfExists
        // propagate out of this method.
        walkTree(1, this@deleteRecursive, { file, _ -> Files.deleteIfExists(file.toNioPath()) }) { directory, _ ->
            pending.addFirst(directory)
            // Always descends, so every nested directory is both visited and queued for removal.
            true
        }

        // Directories were collected parent first, so the deepest ones are removed first
        while (pending.isNotEmpty()) {
            // Example: root r holds a, and a holds b; pending grows [r], [a, r], [b, a, r], so b,
            // a and r are removed in that order.
            val directory = pending.removeFirst()
            // Stops at the first directory that deleteIfExists reports as absent and returns
            // false, leaving the rest in place.
            if (!Files.deleteIfExists(directory.toNioPath())) return false
        }

        return true
    }

    /**
     * Checks to see if a path exists.
     */
    private fun LocalPath.pathExists(): Boolean {
        return try {
            Files.exists(toNioPath())
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Reads from the local path to extract
     * properties for file size and modified timestamp.
     */
    private fun LocalPath.readPathInfo(): LocalPathInfo? {
        // A null attributes value means nothing could be read, so the caller gets no info rather
        // than an exception.
        val attrs = attributes.value ?: return null

        // Anything neither regular file nor directory, such as a device node, becomes Unknown,
        // which walkTree passes to onFile.
        val fileType = when {
            attrs.isRegularFile -> FileType.File
            attrs.isDirectory -> FileType.Directory
            else -> FileType.Unknown
        }

        return LocalPathInfo(
            path = this,
            fileType = fileType,
            size = attrs.size(),
            modifiedAt = attrs.lastModifiedTime().toMillis()
        )
    }

    /**
     * Attempts to open an InputStream, null is returned if there
     * were any errors.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun LocalPath.openInputStreamSafe(): InputStream? {
        return try {
            Files.newInputStream(toNioPath())
        } catch (e: Exception) {
            // Unlike copy and move, this logs the exception itself.
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Failed to open input stream for $path", e)
            }
            null
        }
    }

    override suspend fun canRead(path: LocalPath): Boolean {
        return try {
            Files.isReadable(path.toNioPath())
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun canWrite(path: LocalPath): Boolean {
        return try {
            Files.isWritable(path.toNioPath())
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun copy(source: LocalPath, target: LocalPath): Boolean {
        return try {
            // Without copy options Files.copy fails when the target already exists;
            // FileAlreadyExistsException is an IOException, so that case returns false.
            Files.copy(
                source.toNioPath(),
                target.toNioPath()
            )
            true
        } catch (e: SecurityException) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Copy: Failed to access source ($source) or target ($target) file", null)
            }
            false
        } catch (e: IOException) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Copy: Unknown IO error", null)
            }
            false
        }
    }

    override suspend fun delete(path: LocalPath): Boolean {
        // A file is deleted directly, a folder with everything in it (listing a file as a folder
        // would throw); access and IO failures give false.
        return coroutineScope { delete(path, this@LocalPathResolver) }
    }

    override fun exists(path: LocalPath): Boolean {
        return path.pathExists()
    }

    private suspend fun walkTree(
        workers: Int,
        path: LocalPath,
        onFile: suspend (LocalPath, APathInfo) -> Unit,
        // One view for the whole walk, so its sub-walks share the limit instead of each making its own.
        dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(workers),
        onDirectory: (suspend (LocalPath, APathInfo) -> Boolean)? = null
    ) {
        // With no callback every directory is descended into.
        val onDirectoryAction: suspend (LocalPath, APathInfo) -> Boolean = onDirectory ?: { _, _ -> true }
        // Each recursive call logs its own time, and that time includes all of its sub-walks.
        val timeStarted = System.currentTimeMillis()
        val pending = LinkedBlockingQueue<LocalPath>()

        // listFiles runs outside the try, so a directory that cannot be listed fails the whole
        // walk instead of being skipped.
        listFiles(path).forEach { file ->
            try {
                // Entries whose attributes cannot be read are skipped silently.
                val info = file.readPathInfo() ?: return@forEach
                when (info.fileType) {
                    FileType.Directory -> {
                        val descend = onDirectoryAction(file, info)
                        // Declined directories are neither walked nor passed to onFile.
                        if (descend) pending.add(file)
                    }
                    else -> onFile(file, info)
                }
            } catch (e: AccessDeniedException) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.VERBOSE, TAG, "Walker: Access to path $file denied", null)
                }
            }
        }

        // Sub-directories are walked on a dispatcher limited to the requested number of workers
        withContext(dispatcher) {
            // withContext returns only after every launched sub-walk completes. If one sub-walk
            // fails, its siblings are cancelled and the error propagates to the caller.
            pending.forEach { directory ->
                launch { walkTree(workers, directory, onFile, dispatcher, onDirectoryAction) }
            }
        }

        val timeTaken = System.currentTimeMillis() - timeStarted
        if (Logger.isEnabled()) {
            Logger.log(
                LogLevel.VERBOSE,
                TAG,
                "Walker: Total time: ${timeTaken.toDuration(DurationUnit.MILLISECONDS)}",
                null
            )
        }
    }

    override fun getMimeType(path: LocalPath): String? {
        // MimeTypeMap returns null for an extension it does not know, and so does this method.
        val fileExtension = path.getExtension()
        return mimeTypes.getMimeTypeFromExtension(fileExtension)
    }

    override fun getName(path: LocalPath): String {
        // fileName is null for a root path, which gives an empty name.
        return path.toNioPath().fileName?.toString().orEmpty()
    }

    override suspend fun getPathInfo(path: LocalPath): LocalPathInfo? {
        return path.readPathInfo()
    }

    override suspend fun hashString(path: LocalPath, algorithm: HashAlgorithm): String? {
        // An unopenable file is logged by openInputStreamSafe, so only hashing failures are logged
        // here.
        val stream = path.openInputStreamSafe() ?: return null

        val result = stream.hashStream(algorithm)
        if (result.exceptionOrNull() != null) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Failed to calculate hash for ${path.path}", null)
            }
        }
        // Null on any hashing failure, so a caller cannot tell an unreadable file from a failed
        // hash.
        return result.getOrNull()
    }

    override suspend fun listFiles(path: LocalPath): Sequence<LocalPath> {
        return coroutineScope { listDirectory(path) }
    }

    override suspend fun move(source: LocalPath, target: LocalPath): Boolean {
        return try {
            // The target is created empty when it is missing, and REPLACE_EXISTING then lets the
            // move overwrite it. A missing parent directory makes createFile throw, which gives
            // false.
            if (!target.pathExists()) Files.createFile(target.toNioPath())
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.REPLACE_EXISTING
            )
            true
        } catch (_: SecurityException) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Move: Failed to access source ($source) or target ($target) file", null)
            }
            false
        } catch (_: IOException) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Move: Unknown IO error", null)
            }
            false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun openInputDescriptor(path: LocalPath): FileDescriptor? {
        return try {
            val stream = FileInputStream(path.path)
            // The caller gets its own duplicate (closed with Os.close), which stays open after the stream closes.
            val fd = Os.dup(stream.fd)
            try { stream.close() } catch (_: Exception) {}
            fd
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Unable to open file descriptor", e)
            }
            null
        }
    }

    override fun openInputStream(path: LocalPath): InputStream? {
        return path.openInputStreamSafe()
    }

    @Suppress("TooGenericExceptionCaught")
    override fun openOutputDescriptor(path: LocalPath): FileDescriptor? {
        return try {
            // FileOutputStream without the append flag creates the file or truncates an existing
            // one before the descriptor is duplicated.
            val stream = FileOutputStream(path.path)
            // The caller gets its own duplicate (closed with Os.close), which stays open after the stream closes.
            val fd = Os.dup(stream.fd)
            try { stream.close() } catch (_: Exception) {}
            fd
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Unable to open file descriptor", e)
            }
            null
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun openOutputStream(path: LocalPath): OutputStream? {
        return try {
            // With no options Files.newOutputStream creates the file or truncates an existing one.
            Files.newOutputStream(path.toNioPath())
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, TAG, "Failed to open output stream for ${path.path}", e)
            }
            null
        }
    }

    /** [readPathInfo] for the walk helpers beside this class. */
    internal fun readPathInfo(path: LocalPath): LocalPathInfo? = path.readPathInfo()

    /** [deleteRecursive] for the delete helper beside this class. */
    internal suspend fun deleteRecursive(path: LocalPath): Boolean = path.deleteRecursive()

    companion object {
        private const val TAG = "LocalPathResolver"
        // Caps concurrent sub-walks for the public walk methods; deleteRecursive uses one worker
        // instead.
        private const val WALK_WORKERS = 12
    }
}
