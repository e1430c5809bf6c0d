package app.media

import android.media.MediaCodecInfo

import androidx.media3.transformer.getClosestSupportedSampleRate

import kotlin.math.abs

/**
 * Scores an encoder by [mode]: 0 measures the distance of [target] to the nearest supported value,
 * 1 its distance to the supported bitrate range, and any other mode checks [target] as a bitrate mode.
 */
class BitrateDistanceCriterion(
  private val mimeType: String,
  private val target: Int,
  private val mode: Int,
) : CodecScorer {
  /**
   * Lower scores mean a closer match, and every branch returns 0 when the target is met exactly.
   */
  override fun scoreCodec(encoderInfo: MediaCodecInfo): Int {
    return when (mode) {
      0 -> {
        val nearest = encoderInfo.getClosestSupportedSampleRate(mimeType, target)
        abs(nearest - target)
      }
      1 -> {
        val clamped =
          with(androidx.media3.transformer.EncoderUtilCalls) {
            encoderInfo
              .getCapabilitiesForType(mimeType)
              .videoCapabilities
              .bitrateRange
              .clamp(target)
          }
        // Zero inside the range, so range 1000..5000 with target 8000 scores 3000.
        abs(clamped - target)
      }
      else -> {
        val supported =
          with(androidx.media3.transformer.EncoderUtilCalls) {
            encoderInfo
              .getCapabilitiesForType(mimeType)
              .encoderCapabilities
              .isBitrateModeSupported(target)
          }
        // An unsupported mode scores worst, so any encoder that supports it ranks ahead.
        if (supported) 0 else Int.MAX_VALUE
      }
    }
  }
}
