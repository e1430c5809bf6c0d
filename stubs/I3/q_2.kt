// Stands for Coil 2 coil.decode.ImageSource (b = fileOrNull).
package I3

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

typealias q_2 = coil.decode.ImageSource

fun coil.decode.ImageSource.b(): Path? = fileOrNull()

// The okio members read on the file that b() returns: a = the path's bytes, p = ByteString.utf8.
val Path.a: ByteString get() = toString().encodeUtf8()

fun ByteString.p(): String = utf8()
