/*
 * Compresses one video into a temporary MP4 file as a background task and reports progress through
 * a StateFlow. compress starts a collector that turns engine export percentages into Progress
 * values and creates the temp file. It then suspends while a TransformerTask and a ProgressPoller
 * run on the main looper. Once the continuation resumes, compress stops the collector, reads the
 * output's metadata and size, and returns a CompressResult that pairs the source with the temp
 * copy. Cancellation reaches the engine through onCancel and also through the continuation's
 * cancellation handler.
 */
package app.storage

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.ProgressHolder
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import app.io.local.LocalPath
import app.media.CodecEnvironment
import app.media.MediaFileReader
import androidx.media3.transformer.TransformerBuilder
import app.media.TransformerTask
import app.serialization.IndeterminateState
import app.serialization.Progress
import app.task.BackgroundTask
import com.mivetix.R
import com.mivetix.io.files.APath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.PathType
import androidx.media3.transformer.EncoderSettings
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogLevel
import logging.Logger
import progress.ProgressPoller
import storage.saf.SafPath
import java.io.File
import java.io.IOException
import java.nio.file.Files
import path.PathResolvers
import app.serialization.DeterminateCounter
import app.task.TaskResult
import kotlin.coroutines.resumeWithException

class VideoCompressTask(
    context: Context,
    private val reader: MediaFileReader,
    private val engine: CodecEnvironment,
    private val resolvers: PathResolvers,
    private val videoInfo: VideoModel,
    private val settings: VideoEncodingParameters): BackgroundTask
{

    // Picks the resolver by path type. The when is an expression, so it must cover every PathType
    // value.
    private suspend fun getPathInfo(path: APath): APathInfo? = when(path.type) {
        PathType.Local -> resolvers.local.getPathInfo(path)
        PathType.SAF -> resolvers.saf.getPathInfo(path)
    }

    /** The task's work is the compression. */
    override suspend fun execute(): TaskResult = compress()

    // Makes the same engine call as the continuation's cancellation handler in compress, so either
    // route asks the engine to cancel on its looper.
    override fun onCancel() {
        engine.cancelOnLooper()
    }

    // Starts indeterminate and becomes a counter out of 100 once the engine reports export
    // progress. The icon is fixed at 0.
    internal val state: MutableStateFlow<Progress> = MutableStateFlow(Progress(
        icon = 0,
        name = context.getString(R.string.progress_compress_video_pref),
        text = videoInfo.name,
        status = IndeterminateState.INSTANCE
    ))
    override val progress: StateFlow<Progress>
        get() = state.asStateFlow()

    @OptIn(UnstableApi::class)
    override suspend fun compress() = coroutineScope {

        // Mirrors engine.exportProgress into state until cancelled once the transformation has
        // resumed the coroutine.
        val progressCollector = launch {
            // Each percent becomes a DeterminateCounter out of 100, so 42 shows as 42/100.
            engine.exportProgress.collect { percent -> state.update { it.copy(status = DeterminateCounter(percent.toLong(), 100L)) } }
        }

        // Created in the default temp directory and deleted here only when the compression fails or
        // is cancelled; the returned tmpVideo points at this file.
        val tempFile = Files.createTempFile("videoCompressor", ".mp4")
        // The handler sees any failure of this scope, so an IOException from the metadata read
        // below also removes the file.
        coroutineContext.job.invokeOnCompletion { if (it != null) Files.deleteIfExists(tempFile) }
        val tempPath = LocalPath(tempFile)

        val inputVideo = videoInfo.path

        // Suspends until the transformation resumes the continuation
        suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->

            cont.invokeOnCancellation {
                engine.cancelOnLooper()
            }

            try {
                engine.progressPercent.update { 0 } // Reset progress

                // Local files are exposed through FileProvider under the authority packageName +
                // ".provider", which must match a declared provider. Other path types throw and
                // reach the catch block.
                val videoUri = when(inputVideo) {
                    is SafPath -> inputVideo.getUri()
                    is LocalPath -> FileProvider.getUriForFile(
                        engine.context,
                        engine.context.packageName + ".provider",
                        File(inputVideo.path)
                    )
                    else -> throw UnsupportedOperationException("Can't parse ${inputVideo.path} as ${java.io.File::class.java.name}")
                }
                val item = MediaItem.fromUri(videoUri)

                val isResized = settings.isResized
                val resolution = settings.targetResolution
                // Prefers H.265, then H.264, then H.263. A device whose only matching encoder is
                // H.264 exports in H.264. If none of the three is found, H.265 is still requested.
                val mime = when {
                    engine.hasEncoderFor(MimeTypes.VIDEO_H265) -> MimeTypes.VIDEO_H265
                    engine.hasEncoderFor(MimeTypes.VIDEO_H264) -> MimeTypes.VIDEO_H264
                    engine.hasEncoderFor(MimeTypes.VIDEO_H263) -> MimeTypes.VIDEO_H263
                    else -> MimeTypes.VIDEO_H265
                }
                val encoderBuilder = TransformerBuilder(engine.context)
                // Only targetBitrate comes from settings; the other encoder values are fixed.
                encoderBuilder.videoEncoderSettings = EncoderSettings(settings.targetBitrate, 1, -1, -1, 1.0f, -1, -1, -1L)
                val transformBuilder = TransformerBuilder(encoderBuilder)

                val looper = Looper.getMainLooper()
                val handler = Handler(looper)
                // TransformerTask receives cont and runs on the main looper. Apart from the catch
                // block below, nothing in this method resumes the continuation.
                handler.post(TransformerTask(
                    engine = engine, 
                    videoItem = item, 
                    outputPath = tempPath, 
                    cont = cont,
                    mime = mime,
                    builder = transformBuilder,
                    looper = looper,
                    encoding = settings,
                    isResized = isResized,
                    resolution = resolution
                ))

                val progressHolder = ProgressHolder()
                // Posted after TransformerTask on the same handler, so the main looper runs it
                // after that task.
                handler.post(ProgressPoller(
                    engine = engine,
                    progressHolder = progressHolder,
                    handler = handler,
                    totalSubtasks = 1
                ))

            } catch(e: Exception) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.ERROR, "Media3VideoDecoder", "Video compress failed", e)
                }
                e.printStackTrace()
                // The export never starts, so nothing else would resume the task.
                cont.resumeWithException(e)
            }
        }


        // coroutineScope waits for its children, so the collector must be cancelled here or
        // compress would not return while it is still collecting.
        progressCollector.cancel()
        // A null metadata result fails the task, and the completion handler above then deletes the
        // temp file.
        val metadata = coroutineScope { reader.readVideoInfo(tempPath) }
            ?: throw IOException("Unable to read video metadata")
        val tempFileInfo = getPathInfo(tempPath)
        // Missing path info gives a size of 0 instead of failing.
        val videoSize = tempFileInfo?.size ?: 0L
        val tmpVideoModel = VideoModel(tempPath, tempPath.name, videoSize, metadata)

        // Uses the two-argument constructor, so primaryInfo is empty. On success the temp file is
        // kept for the caller.
        return@coroutineScope CompressResult(videoInfo, tmpVideoModel)
    }

}
