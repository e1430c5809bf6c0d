// Media3's EncoderUtil look-ups on one codec: getClosestSupportedSampleRate, getSupportedResolution, and whether the codec lists a MIME type
package androidx.media3.transformer

import android.media.MediaCodecInfo
import android.util.Size
import androidx.media3.common.util.UnstableApi

@UnstableApi
fun MediaCodecInfo.getClosestSupportedSampleRate(mimeType: String, target: Int): Int =
    EncoderUtil.getClosestSupportedSampleRate(this, mimeType, target)

@UnstableApi
fun MediaCodecInfo.getSupportedResolution(mimeType: String, width: Int, height: Int): Size? =
    EncoderUtil.getSupportedResolution(this, mimeType, width, height)

/** The scope the codec criteria open, and the MIME check of a codec's supported types. */
object EncoderUtilCalls {
    fun isMimeTypeSupported(info: MediaCodecInfo, mimeType: String): Boolean =
        info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
}
