/*
 * Parses a content-type string into okhttp's MediaType; a malformed string throws
 * IllegalArgumentException.
 */
package contenttypes

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** okhttp's `MediaType.get(String)` (`toMediaType`). */
object ContentTypes {
    fun parse(value: String): MediaType = value.toMediaType()
}
