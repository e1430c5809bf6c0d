/*
 * Scores an encoder by the pixel-count gap between the requested size and the size
 * getSupportedResolution returns for the MIME type.
 */
package app.media

import android.media.MediaCodecInfo

import androidx.media3.transformer.getSupportedResolution

import kotlin.math.abs

class ResolutionDistanceCriterion(
  private val mimeType: String,
  private val width: Int,
  private val height: Int,
) : CodecScorer {
  override fun scoreCodec(encoderInfo: MediaCodecInfo): Int {
    val size = encoderInfo.getSupportedResolution(mimeType, width, height) ?: return Int.MAX_VALUE
    // For example, a request for 1920x1080 answered with 1280x720 scores 2073600 - 921600 =
    // 1152000.
    return abs(width * height - size.width * size.height)
  }
}
