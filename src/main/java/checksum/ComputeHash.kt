package checksum

import hash.HashAlgorithm
import util.hashStream
import java.io.InputStream

/** The same as [util.hashStream], under the name the SAF resolver calls. */
suspend fun computeHash(stream: InputStream, algorithm: HashAlgorithm): Result<String> = stream.hashStream(algorithm)
