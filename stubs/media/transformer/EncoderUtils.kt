// Stands for Media3's EncoderUtil MIME check: does this codec list the MIME type among its supported types.
package media.transformer

import android.media.MediaCodecInfo

object EncoderUtils {
    fun isMimeTypeSupported(info: MediaCodecInfo, mimeType: String): Boolean =
        info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
}
