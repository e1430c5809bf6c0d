package app.video

import android.net.Uri
import app.domain.stats.VideoModel

/** A video as the compressor's screens show it: its name, where it is, its size in bytes and its format. */
data class VideoInfo(val name: String, val uri: Uri, val size: Long, val format: VideoFormat)

/** The screens' form of a found or compressed video. */
fun VideoModel.toVideoInfo(): VideoInfo =
    VideoInfo(name, Uri.fromFile(java.io.File(path.path)), size, VideoFormat("", metadata.resolution.toString(), 0))
