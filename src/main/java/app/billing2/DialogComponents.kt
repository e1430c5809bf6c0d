package app.billing2

import app.component.AppComponentContext
import app.compress.VideoPreviewConfig

/** The full-screen player dialog for one video (the settings and result screens open it). */
class VideoPreviewComponent(
    componentContext: AppComponentContext,
    val config: VideoPreviewConfig,
    private val onDismiss: () -> Unit = {},
) : AppComponentContext by componentContext {
    fun close() = onDismiss()
}

/** The result screen's "leave without saving?" dialog; its buttons call the editor's confirm and cancel. */
class ExitDialogComponent(componentContext: AppComponentContext) : AppComponentContext by componentContext
