package app.billing2

import app.component.AppComponentContext
import app.compress.VideoPreviewConfig
import app.video.toVideoInfo

/** The full-screen player dialog for one video (the settings and result screens open it). */
class VideoPreviewComponent(
    componentContext: AppComponentContext,
    val config: VideoPreviewConfig,
    private val onDismiss: () -> Unit = {},
) : AppComponentContext by componentContext, app.screens.DetailsDialogComponent {
    override val video: app.video.VideoInfo get() = config.video.toVideoInfo()
    override fun close() = onDismiss()
}

/** The result screen's "leave without saving?" dialog; its buttons call the editor's confirm and cancel. */
class ExitDialogComponent(componentContext: AppComponentContext) : AppComponentContext by componentContext

/** A one-message dialog over the result screen (its buttons call the editor's confirm and cancel). */
class MessageDialogComponent(
    val editor: VideoEditorComponent,
    componentContext: AppComponentContext,
    val message: String,
) : AppComponentContext by componentContext

/** The preview dialog under the name the slot factories use. */
typealias DialogComponent = VideoPreviewComponent
