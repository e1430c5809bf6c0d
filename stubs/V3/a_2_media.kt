// Stand-in for okhttp3.MediaType.Companion.get(String) (toMediaType), merged into the static holder V3.a_2.
package V3

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

@Suppress("UnusedReceiverParameter")
fun a_2.O(mediaType: String): MediaType = mediaType.toMediaType()
