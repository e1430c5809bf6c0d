/*
 * Pairs an original video with a temporary video as a successful CompressResult, with a short
 * toString.
 */
package app.compress

import app.domain.stats.VideoModel

data class CompressSuccess(
    val origVideo: VideoModel,
    val tmpVideo: VideoModel,
) : CompressResult() {
    override fun toString(): String = "Success(origVideo=$origVideo, tmpVideo=$tmpVideo)"
}
