/*
 * Drives the screen that shows a temporary video made from an original one. It owns the editable
 * video name, three dialog slots (preview, save and exit) and sharing. Its state is restored from
 * the state keeper and registered with it again. The save dialog child gets this component and
 * calls back into its navigations and handleAction. Back presses open the exit dialog. When the
 * lifecycle ends, the back callback is removed and deleting the temporary video is launched in a
 * global coroutine.
 */
package app.billing2

import app.compress.BillingDependencies
import app.billing.ExitRequested
import app.billing.Finished
import app.billing.VideoEditorOutput
import app.billing.OpenSaveDialogAction
import app.compress.OpenVideoPreviewAction
import app.billing.RenameAction
import app.compress.SaveDialogConfig
import app.compress.ShareAction
import app.billing.VideoEditorState
import app.compress.VideoPreviewConfig
import app.component.AppComponentContext
import app.domain.stats.VideoModel
import app.events.VideoEditorEvent
import app.io.local.LocalPath
import storage.saf.SafPath
import com.mivetix.io.files.PathType
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import path.PathResolvers
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.serialization.KSerializer
import app.core.DialogState

class VideoEditorComponent(
    private val componentContext: AppComponentContext,
    val originalVideo: VideoModel,
    val tmpVideo: VideoModel,
    val androidContext: Context,
    val pathResolvers: PathResolvers,
    private val config: BillingDependencies,
    private val callbacks: (VideoEditorOutput) -> Unit,
) : AppComponentContext by componentContext, KoinComponent, DialogState {

    /**
     * RenameAction changes videoName here; the preview and MoveVideoToGallery read it for the
     * shown and the saved file name.
     */
    val state: MutableStateFlow<VideoEditorState>

    init {
        // Restore the state saved by the state keeper and save it again on demand
        val serializer = VideoEditorState.serializer()
        val key = VideoEditorState::class.simpleName ?: "SAVEABLE_KEY"
        val stateKeeper = componentContext.stateKeeper
        // The default name is the file name without its last extension: "clip.final.mp4" gives
        // "clip.final", and a name with no dot stays whole.
        val initial = stateKeeper.consume(key, serializer) ?: VideoEditorState(
            originalVideo.path.name.substringBeforeLast('.'),
            originalVideo,
            tmpVideo,
        )
        val flow = MutableStateFlow(initial)
        stateKeeper.register(key, serializer, flow::value)
        state = flow
    }

    /**
     * Each navigation drives the child slot of the same kind below: activating a config creates
     * that child, and dismiss removes it.
     */
    val previewNavigation = SlotNavigation<VideoPreviewConfig>()
    val saveDialogNavigation = SlotNavigation<SaveDialogConfig>()
    val exitDialogNavigation = SlotNavigation<Unit>()

    /**
     * While it is registered, a back press opens the exit dialog through handleAction instead of
     * leaving the screen.
     */
    private val backCallback = BackCallback { handleAction(ExitRequested) }

    /**
     * The preview child gets previewNavigation::dismiss, so it can close its own slot.
     */
    val videoPreviewSlot = childSlot(
        source = previewNavigation,
        serializer = VideoPreviewConfig.serializer(),
        key = "VideoPreviewSlot",
        childFactory = { slotConfig, childContext -> VideoPreviewComponent(childContext, slotConfig, previewNavigation::dismiss) },
    )

    /**
     * The save dialog receives this editor, so its jobs can reach both videos, the path resolvers
     * and the current name.
     */
    val saveDialogSlot = childSlot(
        source = saveDialogNavigation,
        serializer = SaveDialogConfig.Companion.serializer() as KSerializer<SaveDialogConfig>,
        key = "SaveDialogSlot",
        childFactory = { slotConfig, childContext -> SaveDialogComponent(this, childContext, slotConfig) },
    )

    val exitDialogSlot = childSlot(
        source = exitDialogNavigation,
        serializer = Unit.serializer(),
        key = "exitDialogSlot",
        childFactory = { _, childContext -> ExitDialogComponent(childContext) },
    )

    init {
        val lifecycle = componentContext.lifecycle
        // The callback is registered on create and unregistered in release.
        lifecycle.doOnCreate { componentContext.backHandler.register(backCallback) }

        val currentLifecycle = componentContext.lifecycle
        // If the lifecycle is already destroyed, release runs at once; otherwise it waits for the
        // destroy callback.
        if (currentLifecycle.state == Lifecycle.State.DESTROYED) {
            release()
        } else {
            currentLifecycle.doOnDestroy { release() }
        }
    }

    // Removes the temporary video once the component is gone
    @OptIn(DelicateCoroutinesApi::class)
    private fun release() {
        componentContext.backHandler.unregister(backCallback)
        val tmpPath = tmpVideo.path
        val resolver = when (tmpPath.getType()) {
            PathType.Local -> pathResolvers.local
            PathType.SAF -> pathResolvers.saf
        }
        // The deletion runs in GlobalScope, outside any scope tied to this component, and its
        // result is not checked.
        GlobalScope.launch { resolver.delete(tmpPath) }
    }

    /** Exit dialog, "leave": the unsaved result is dropped and the screen is finished. */
    override fun confirm() {
        exitDialogNavigation.dismiss()
        handleAction(Finished)
    }

    /** Exit dialog, "stay": the dialog closes and the result screen stays. */
    fun cancel() {
        exitDialogNavigation.dismiss()
    }

    /** The exit dialog's cancelling button. */
    override fun dismiss() = cancel()

    /**
     * Finished goes up to the owner's callback, and ExitRequested opens the exit dialog; any other
     * output is ignored by this when.
     */
    fun handleAction(action: VideoEditorOutput) {
       when (action) {
           is Finished -> callbacks.invoke(action)
           is ExitRequested -> exitDialogNavigation.activate(Unit)
       }
    }

    fun handleVideoEvent(event: VideoEditorEvent) {
        when (event) {
            is OpenVideoPreviewAction -> {
                val videoName = state.value.videoName
                // The copy carries the name typed so far, while tmpVideo itself keeps its own
                // name.
                val newVideoInfo = tmpVideo.copy(name = videoName)
                previewNavigation.activate(VideoPreviewConfig(newVideoInfo))
            }

            is RenameAction -> state.update { it.copy(videoName = event.videoName) }

            OpenSaveDialogAction -> {
                // For example, an original of 50000000 and a temporary video of 20000000 give
                // 30000000; a larger temporary file gives a negative value.
                val savedSpace = originalVideo.size - tmpVideo.size
                saveDialogNavigation.activate(SaveDialogConfig(savedSpace))
            }

            is ShareAction -> {
                // SAF paths already have a content URI. Local files are exposed through the app's
                // FileProvider with the authority packageName plus ".provider". Any other path
                // type throws.
                val uri = tmpVideo.path.let {
                    when (it) {
                        is SafPath -> it.getUri()
                        else -> {
                            val authority = "${androidContext.packageName}.provider"
                            if (it !is LocalPath) {
                                throw UnsupportedOperationException("Can't parse ${it.path} as java.io.File")
                            }
                            FileProvider.getUriForFile(androidContext, authority, File(it.path))
                        }
                    }
                }
                // The content resolver can return null here, and then the intent carries no MIME
                // type.
                val type = androidContext.contentResolver.getType(uri)
                val intent = Intent(Intent.ACTION_SEND)

                intent.setDataAndType(uri, type)
                // The read grant lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                val chooser = Intent.createChooser(intent, "Sharing a file...")
                // Started from the application context, so the chooser needs its own task.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                androidContext.startActivity(chooser)
            }
        }
    }
}
