package app.state

import app.video.VideoInfo

/** What the compressor's settings screen shows: the video, the chosen mode and, once estimated, the result. */
data class VideoScreenState(val video: VideoInfo, val mode: Mode, val result: Estimate?) {
    /** The two compression modes the segmented control offers, in its order. */
    enum class Mode { QUALITY, SIZE }

    /** The estimated output: its encoding and size in bytes. */
    data class Estimate(val encoding: String, val size: Long)
}
