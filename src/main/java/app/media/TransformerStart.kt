package app.media

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.TransformerBuilder
import app.domain.stats.VideoResolution
import app.domain.stats.VideoEncodingParameters
import app.io.local.LocalPath
import kotlinx.coroutines.CancellableContinuation
import logging.LogLevel
import logging.Logger
import media.export.startExport
import kotlin.coroutines.resume

/**
 * The work VideoCompressTask posts to [looper]: builds a Transformer that encodes to [mime] with
 * the encoder settings of [builder], scaled to the target height when [isResized], at the target
 * frame rate, and starts exporting [videoItem] to [outputPath]. [cont] resumes when the export
 * completes or fails (a failure leaves no readable output, so the task then fails).
 */
@UnstableApi
fun TransformerTask(
    engine: CodecEnvironment,
    videoItem: MediaItem,
    outputPath: LocalPath,
    cont: CancellableContinuation<Unit>,
    mime: String,
    builder: TransformerBuilder,
    looper: Looper,
    encoding: VideoEncodingParameters,
    isResized: Boolean,
    resolution: VideoResolution,
): Runnable = Runnable {
    val listener = ExportListener(cont)
    val transformer = builder.build()
        .setVideoMimeType(mime)
        .setLooper(looper)
        .addListener(listener)
        .build()
    // Kept so cancel (cancelOnLooper), release and the progress poller reach this export.
    engine.transformer = transformer
    val effects = if (isResized) Effects(emptyList(), listOf(Presentation.createForHeight(resolution.height))) else Effects.EMPTY
    val item = EditedMediaItem.Builder(videoItem)
        .setEffects(effects)
        .setFrameRate(encoding.targetFramerate)
        .build()
    startExport(engine.context, transformer, item, outputPath.path, listener)
}

/** Resumes the compress coroutine when the export ends either way. */
@UnstableApi
private class ExportListener(private val cont: CancellableContinuation<Unit>) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        if (cont.isActive) cont.resume(Unit)
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.ERROR, "Media3VideoDecoder", "Video compress failed", exportException)
        }
        if (cont.isActive) cont.resume(Unit)
    }
}
