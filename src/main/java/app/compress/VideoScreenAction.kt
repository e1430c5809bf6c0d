package app.compress

import app.screens.VideoScreenComponent

/** The settings screen's clicks: 1 compresses; any other kind opens the preview. */
class VideoScreenAction(private val kind: Int, private val screen: VideoScreenComponent) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> screen.compress()
            else -> screen.openPreview()
        }
    }
}
