package util

import hash.HashAlgorithm
import java.io.InputStream
import java.security.MessageDigest

/** Reads the stream to its end (and closes it) and returns the digest as lowercase hex. */
fun InputStream.hashStream(algorithm: HashAlgorithm): Result<String> = runCatching {
    val digest = MessageDigest.getInstance(algorithm.algorithm)
    use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    digest.digest().joinToString("") { "%02x".format(it) }
}
