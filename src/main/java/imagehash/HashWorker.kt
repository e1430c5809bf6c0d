/*
 * Drains a shared queue of paths: each file is decoded into a bitmap, hashed into a shared result
 * list, and counted in a shared progress count. Several copies run at once, so the mutex guards
 * the list and the count is atomic.
 */
package imagehash

import app.serialization.Counter
import app.serialization.DeterminateCounter
import app.serialization.StepCounter
import com.mivetix.io.files.APath
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogLevel
import logging.Logger

suspend fun HashWorker(
    queue: LinkedBlockingQueue<APath>,
    decoder: HashDecoder,
    resultsLock: Mutex,
    results: MutableList<HashResult>,
    counter: AtomicLong
) {
    while (queue.isEmpty().not()) try {
        // Another worker may take the last path between the emptiness check and this poll, so a
        // null here ends this worker.
        val path: APath = queue.poll() ?: break
        // A null bitmap skips the file without adding a result or counting it.
        decoder.source.load(path) { decoder.selector }?.let { bitmap ->
            resultsLock.withLock { results.add(HashResult(path, decoder.hasher.hash(bitmap))) }
            bitmap.recycle()

            val progress = decoder.progress
            // Counted once per hashed file; the update below may run again when another worker wins.
            counter.incrementAndGet()
            progress.update {
                val name = path.name
                // Only counted statuses advance; any other status is kept as it is
                val status = when (val status = it.status) {
                    is Counter -> status.copy(current = counter.get())
                    is DeterminateCounter -> status.copy(current = counter.get())
                    is StepCounter -> status.copy(current = counter.get())
                    else -> status
                }
                it.copy(name = name, status = status)
            }
        }
    } catch (cause: Exception) {
        // A failure on one file is logged, and the loop carries on with the next path.
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, "ImageHash", "Unable to decode bitmap", cause)
        }
    }
}
