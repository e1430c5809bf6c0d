package app.ui.screens

import app.domain.stats.VideoModel

/** Keys of the video grid's items; kind 7 keys a video by its path. */
class VideoGridItemKey(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as VideoModel).path.toString()
}
