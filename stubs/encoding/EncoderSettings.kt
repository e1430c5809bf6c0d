// Stands for androidx.media3.transformer.VideoEncoderSettings, built positionally as the app calls it.
package encoding

import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.VideoEncoderSettings

@UnstableApi
fun EncoderSettings(
    bitrate: Int,
    bitrateMode: Int,
    profile: Int,
    level: Int,
    iFrameIntervalSeconds: Float,
    operatingRate: Int,
    priority: Int,
    repeatPreviousFrameIntervalUs: Long,
): VideoEncoderSettings = VideoEncoderSettings.Builder()
    .setBitrate(bitrate)
    .setBitrateMode(bitrateMode)
    .setEncodingProfileLevel(profile, level)
    .setiFrameIntervalSeconds(iFrameIntervalSeconds)
    .setEncoderPerformanceParameters(operatingRate, priority)
    .setRepeatPreviousFrameIntervalUs(repeatPreviousFrameIntervalUs)
    .build()
