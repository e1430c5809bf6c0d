package app.media

import android.content.Context
import android.media.MediaCodecList
import android.os.Handler
import dispatch.PostedTask
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LogLevel
import logging.Logger
import androidx.media3.transformer.EncoderUtilCalls
import androidx.media3.transformer.Transformer

class CodecEnvironment(
    val context: Context,
) : VideoTranscoder {
    /**
     * The codec list is built once per environment and reused by hasEncoder.
     */
    val codecList: MediaCodecList = MediaCodecList(0)
    val progress: MutableStateFlow<Int> = MutableStateFlow(0)
    val progressFlow: MutableStateFlow<Int> = progress
    /**
     * This is volatile because it is written by TransformerTask on the transformer's thread and
     * read by cancelOnLooper, possibly from another thread.
     */
    @Volatile var transformer: Transformer? = null

    fun cancelOnLooper() {
        // Reading the field once keeps the null check and the use on the same instance.
        val activeTransformer = transformer
        val looper = activeTransformer?.applicationLooper
        if (looper != null) {
            // Work is posted to the transformer's own looper. If no transformer is set yet, only
            // an error is logged and nothing runs.
            Handler(looper).post(PostedTask(6, this))
        } else {
            val level = LogLevel.ERROR
            if (Logger.isEnabled()) {
                Logger.log(level, "Media3VideoDecoder", "Transformer use unknown looper", null)
            }
        }
    }

    /** The export progress in percent, as VideoCompressTask collects and resets it. */
    val exportProgress: MutableStateFlow<Int> get() = progressFlow
    val progressPercent: MutableStateFlow<Int> get() = progress

    fun hasEncoderFor(mimeType: String): Boolean = hasEncoder(this, mimeType)

    /** Cancels a running export on its looper and forgets the transformer. */
    override fun release() {
        if (transformer != null) cancelOnLooper()
        transformer = null
    }

    companion object {
        // True when some encoder on the device supports the given MIME type
        @JvmStatic
        fun hasEncoder(environment: CodecEnvironment, mimeType: String): Boolean {
            val codecInfos = environment.codecList.codecInfos
            // Returns false when the device lists no encoder for the type.
            return codecInfos.firstOrNull { it.isEncoder && EncoderUtilCalls.isMimeTypeSupported(it, mimeType) } != null
        }
    }
}
