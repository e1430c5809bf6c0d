package app.screens

import app.video.VideoInfo

/** A video's details dialog (ContentLambda kind 15 draws its top bar). */
interface DetailsDialogComponent {
    val video: VideoInfo

    fun close()
}
