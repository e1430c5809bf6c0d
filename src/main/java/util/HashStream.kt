package util

import hash.HashAlgorithm
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.InputStream
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reads the stream to its end (and closes it) and returns the digest as lowercase hex. Reading stops when the
 * calling coroutine is cancelled, and the cancellation goes on to the caller.
 */
suspend fun InputStream.hashStream(algorithm: HashAlgorithm): Result<String> = runCatching {
    val digest = MessageDigest.getInstance(algorithm.algorithm)
    use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            currentCoroutineContext().ensureActive()
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    digest.digest().joinToString("") { "%02x".format(it) }
}.onFailure { if (it is CancellationException) throw it }
