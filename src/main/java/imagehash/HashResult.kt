/*
 * Pairs a file path with the Long hash value computed for its image.
 */
package imagehash

import com.mivetix.io.files.APath

data class HashResult(
    val path: APath,
    val pHash: Long
)
