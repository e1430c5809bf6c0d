package app.gallery

/** A screen that shows a video's thumbnail and opens the video when it is clicked. */
fun interface ImageViewModel {
    fun openPreview()
}

/** The thumbnail's click ([kind] 3 opens the preview). */
class ImageActions(private val viewModel: ImageViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.openPreview()
            else -> throw IllegalArgumentException("unknown image action $kind")
        }
    }
}
