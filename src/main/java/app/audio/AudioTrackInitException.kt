/*
 * Reports a failed audio track setup: the error code and recoverable flag stay readable as fields,
 * while rate, channels, encoding and format only appear in the message.
 */
package app.audio

class AudioTrackInitException(
    val errorCode: Int,
    sampleRate: Int, channelCount: Int, encoding: Int,
    config: androidx.media3.common.Format?,
    val recoverable: Boolean,
    cause: RuntimeException?,
) : Exception(
    "AudioTrack init failed $errorCode " +
            "Config($sampleRate, $channelCount, $encoding) $config" +
            if (recoverable) " (recoverable)" else "",
    cause
)
