// Stands for Media3 EncoderUtil's capability look-ups (getClosestSupportedSampleRate, getSupportedResolution); codecSupport is the scope the codec criteria open.
package codec

import android.media.MediaCodecInfo
import android.util.Size
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.EncoderUtil

@UnstableApi
fun MediaCodecInfo.nearestSupportedValue(mimeType: String, target: Int): Int =
    EncoderUtil.getClosestSupportedSampleRate(this, mimeType, target)

@UnstableApi
fun MediaCodecInfo.nearestSupportedSize(mimeType: String, width: Int, height: Int): Size? =
    EncoderUtil.getSupportedResolution(this, mimeType, width, height)

object codecSupport
