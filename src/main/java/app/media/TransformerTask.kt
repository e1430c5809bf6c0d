package app.media

import actions.DispatchAction
import app.domain.stats.VideoEncodingParameters
import app.io.local.LocalPath
import app.tasks.CallbackAdapter
import app.ui.screens.ComposeLambdaHost
import app.ui.screens.ScreenContentLambda
import channels.ResultChannel
import collect.CardDefaultSections
import collect.FrozenListBuilder
import collect.FrozenMap
import media.common.ClipRange
import media.common.CompositorSettings
import media.common.MediaEntry
import media.common.MimeTypeUtil
import media.effect.FrameSizeEffect
import media.transformer.CodecLookup
import media.transformer.EditedMediaItem
import media.transformer.ExportContext
import media.transformer.ItemEffects
import media.transformer.ItemSequence
import media.transformer.ProcessingConfig
import media.transformer.ProcessorFactory
import media.transformer.SequenceComposition
import media.transformer.SequenceItems
import media.transformer.Transformer
import media.util.Checks
import media.util.ClockSource
import media.util.ListenerRegistry
import media.util.Platform
import platform.Api35Helper
import support.ResourceFormatter
import transport.TimeoutScheduler
import android.os.Looper
import androidx.media3.effect.DefaultVideoFrameProcessor
import io.appmetrica.analytics.impl.qo
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Runnable that builds a Transformer for one video MediaEntry and starts exporting it to
 * editedItem's path. It must run on the thread of the given looper, or the check further down
 * throws.
 */
class TransformerTask(
    val environment: CodecEnvironment,
    val mediaItem: MediaEntry,
    val editedItem: LocalPath,
    val listener: ResultChannel,
    val mimeType: Ref.ObjectRef<String>,
    val transformerListener: LoadingIndicator,
    val looper: android.os.Looper,
    val videoInfo: VideoEncodingParameters,
    val clippingEnabled: Boolean,
    val startTimeUs: Long,
) : Runnable {
    override fun run() {
        val resultChannel = listener
        val callbackAdapter = CallbackAdapter(
            ScreenContentLambda(4, resultChannel),
            ComposeLambdaHost(7, resultChannel),
        )
        val context = environment.context
        val mimeTypeRef = mimeType
        val listenerRef = transformerListener
        val callbackLooper = looper
        val applicationContext = context.applicationContext
        val defaultTimeoutMs = Transformer.DEFAULT_TIMEOUT_MS
        val emptyList = CardDefaultSections.EMPTY
        val emptyMap = FrozenMap.EMPTY
        val encoderLookup = CodecLookup()
        val frameProcessorFactory = DefaultVideoFrameProcessor.Factory.Builder().build()
        applicationContext.applicationContext
        val currentLooper = Looper.myLooper()
        // With no looper on the calling thread, listener callbacks fall back to the main looper.
        val listenerLooper = currentLooper ?: Looper.getMainLooper()
        val clock = ClockSource.DEFAULT
        val listenerRegistry = ListenerRegistry(listenerLooper, clock, ProcessorFactory())
        val platformSupported: Boolean
        val api35Helper: Api35Helper?
        if (Platform.SDK_INT >= 35) {
            api35Helper = Api35Helper(context, 0.toByte())
            platformSupported = true
        } else {
            platformSupported = false
            api35Helper = null
        }
        val normalizedMimeType = MimeTypeUtil.normalize(mimeTypeRef.element)
        val isVideo = MimeTypeUtil.isVideo(normalizedMimeType)
        // A non-video MIME type in mimeType fails here, before any listener is registered.
        Checks.checkArgument("Not a video MIME type: $normalizedMimeType", isVideo)
        listenerRegistry.add(callbackAdapter)
        val sequenceRegistry = ListenerRegistry(
            listenerRegistry.listeners,
            callbackLooper,
            clock,
            ProcessorFactory(),
            listenerRegistry.threadChecksEnabled,
        )
        val muxerLookup = CodecLookup()
        val videoMimeType: String?
        if (normalizedMimeType != null) {
            videoMimeType = MimeTypeUtil.normalize(normalizedMimeType)
            // A null result from normalize passes this check.
            val valid = videoMimeType == null || MimeTypeUtil.isVideo(videoMimeType)
            Checks.checkArgument("Not a video MIME type: $videoMimeType", valid)
        } else {
            videoMimeType = null
        }
        // The audio MIME type is passed as null, so the audio check below is skipped. Only the
        // video type must be listed by muxerLookup.
        val request = ProcessingConfig(null, -1, 0, videoMimeType)
        val audioMimeType = request.audioMimeType
        if (audioMimeType != null) {
            val supported = muxerLookup.supportedSampleMimeTypes(MimeTypeUtil.trackTypeOf(audioMimeType)).contains(audioMimeType)
            Checks.checkState("Unsupported sample MIME type $audioMimeType", supported)
        }
        val requestedVideoMimeType = request.videoMimeType
        if (requestedVideoMimeType != null) {
            val supported = muxerLookup.supportedSampleMimeTypes(MimeTypeUtil.trackTypeOf(requestedVideoMimeType)).contains(requestedVideoMimeType)
            Checks.checkState("Unsupported sample MIME type $requestedVideoMimeType", supported)
        }
        val transformer = Transformer(
            applicationContext,
            request,
            platformSupported,
            defaultTimeoutMs,
            sequenceRegistry,
            encoderLookup,
            frameProcessorFactory,
            listenerRef,
            muxerLookup,
            callbackLooper,
            api35Helper,
        )
        // This is stored so CodecEnvironment.postToLooper can find the transformer's looper.
        environment.transformer = transformer

        val item = mediaItem
        val encodingParameters = videoInfo
        val clipping = clippingEnabled
        val packedValue = startTimeUs
        val localConfig = item.localConfig
        // Without a local config, the duration is the same sentinel the timeout is compared
        // against below.
        val durationUs = if (localConfig == null) -9223372036854775807L else Platform.msToUs(localConfig.imageDurationMs)
        var effects = ItemEffects.NONE
        val frameRate = encodingParameters.frameRate
        // The frame rate must be positive, or checkCondition fails before any effects are built.
        Checks.checkCondition(frameRate > 0)
        if (clipping) {
            // Only the lower 32 bits of the value are passed on
            val sizeEffect = FrameSizeEffect(-1, (packedValue and 0xffffffffL).toInt())
            val videoEffectsBuilder = ResourceFormatter.newListBuilder()
            videoEffectsBuilder.add(sizeEffect)
            val videoEffects = ResourceFormatter.finishList(videoEffectsBuilder)
            // The audio effect list is empty; only the frame size effect applies.
            val audioEffects = ResourceFormatter.finishList(ResourceFormatter.newListBuilder())
            effects = ItemEffects(audioEffects, videoEffects)
        }
        val editedMediaItem = EditedMediaItem(item, false, false, durationUs, frameRate, effects)
        val outputPath = editedItem.path
        val sequence = ItemSequence(SequenceItems(arrayOf(editedMediaItem)))
        val extraSequences = emptyArray<ItemSequence>()
        val sequencesBuilder = FrozenListBuilder(4)
        sequencesBuilder.add(sequence)
        sequencesBuilder.addAll(extraSequences)
        val sequences = sequencesBuilder.build()
        // This cannot fail here, because exactly one sequence is added and extraSequences is
        // empty.
        Checks.checkArgument("The composition must contain at least one EditedMediaItemSequence.", !sequences.isEmpty())
        val sequenceList = CardDefaultSections.copyOf(sequences)
        val compositorSettings = CompositorSettings.DEFAULT
        val compositionEffects = ItemEffects.NONE
        val composition = SequenceComposition(sequenceList, compositorSettings, compositionEffects, false, false)

        // The thread check comes before the timer is scheduled and the composition is set, so a
        // wrong-thread call leaves the transformer untouched.
        if (Looper.myLooper() != transformer.looper) {
            throw IllegalStateException("Transformer is accessed on the wrong thread.")
        }
        val timeoutMs = transformer.timeoutMs
        // Schedule the timeout action only when a timeout is set
        if (timeoutMs != -9223372036854775807L) {
            val timeoutAction = DispatchAction(23, transformer)
            // The scheduler is kept on the transformer so the pending future can be reached after
            // export starts.
            val scheduler = TimeoutScheduler(timeoutMs, timeoutAction)
            transformer.timeoutScheduler = scheduler
            val task = qo(9, timeoutAction)
            val unit = TimeUnit.MILLISECONDS
            scheduler.future = (scheduler.executor as ScheduledExecutorService).schedule(task, timeoutMs, unit)
        }
        transformer.composition = composition
        transformer.outputPath = outputPath
        // Progress is reset before startInternal so no previous export's progress carries over.
        transformer.exportProgress.reset()
        val currentComposition = transformer.composition
        if (currentComposition.sequences.size <= 1 && (transformer.composition.sequences[0] as ItemSequence).items.count <= 1) {
            val singleComposition = transformer.composition
            ((singleComposition.sequences[0] as ItemSequence).items[0] as EditedMediaItem).mediaItem.clipRange.equals(ClipRange.UNSET)
        }
        transformer.startInternal(
            composition,
            ExportContext(outputPath, transformer.muxerFactory, transformer.muxerListener, 0, null),
            transformer.muxerListener,
            0L,
        )
    }
}
