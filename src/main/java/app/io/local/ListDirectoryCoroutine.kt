package app.io.local

import kotlinx.coroutines.coroutineScope
import java.nio.file.Files

/**
 * The result is lazy, and the stream is closed only once the sequence is read to its end.
 */
suspend fun LocalPathResolver.listDirectory(path: LocalPath): Sequence<LocalPath> = coroutineScope {
    val stream = Files.newDirectoryStream(path.toNioPath()) ?: return@coroutineScope emptySequence()
    val iterator = stream.iterator()

    // Closes the directory stream once it has been read to the end
    generateSequence {
        if (iterator.hasNext())
            iterator.next()
        else
        {
            stream.close()
            null
        }
    }.map(LocalPathFactory)
}
