package app.compress

import app.screens.ContentScreenComponent

/** One of the video list's callbacks ([index] 0 to 2, as LoadedContent takes them), handed to [screen]. */
class ContentCallback(private val screen: ContentScreenComponent, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = screen.onContentEvent(index, value)
}
