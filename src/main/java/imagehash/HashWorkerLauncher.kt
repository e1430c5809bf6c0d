/*
 * Runs eight HashWorker coroutines in the given scope over the same queue, lock, result list and
 * counter, and suspends until all of them return.
 */
package imagehash

import com.mivetix.io.files.APath
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

suspend fun HashWorkerLauncher(
    scope: CoroutineScope,
    queue: LinkedBlockingQueue<APath>,
    decoder: HashDecoder,
    resultsLock: Mutex,
    results: MutableList<HashResult>,
    counter: AtomicLong
) = List(8) {
    scope.launch { HashWorker(queue, decoder, resultsLock, results, counter) }
}.joinAll()
