// Media3's VideoEncoderSettings.Builder, its settings passed positionally as the app calls it
package androidx.media3.transformer

import androidx.media3.common.util.UnstableApi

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
