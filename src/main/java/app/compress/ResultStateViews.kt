package app.compress

import app.video.VideoInfo
import app.video.toVideoInfo

/** The result screen reads the state's name and its two videos in the screens' form. */
val State.fileName: String get() = videoName

val State.original: VideoInfo get() = origVideo.toVideoInfo()

val State.compressed: VideoInfo get() = tmpVideo.toVideoInfo()
