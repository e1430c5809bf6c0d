// Media3's DefaultEncoderFactory.Builder(context).setRequestedVideoEncoderSettings(..) and Transformer.Builder(context).setEncoderFactory(..), as one builder class the app makes twice
package androidx.media3.transformer

import android.content.Context
import androidx.media3.common.util.UnstableApi

@UnstableApi
class TransformerBuilder private constructor(val context: Context, private val encoder: TransformerBuilder?) {
    /** The encoder factory's builder. */
    constructor(context: Context) : this(context, null)

    /** The transformer's builder over an encoder factory's builder. */
    constructor(encoder: TransformerBuilder) : this(encoder.context, encoder)

    var videoEncoderSettings: VideoEncoderSettings = VideoEncoderSettings.DEFAULT

    fun build(): Transformer.Builder {
        val settings = (encoder ?: this).videoEncoderSettings
        val factory = DefaultEncoderFactory.Builder(context).setRequestedVideoEncoderSettings(settings).build()
        return Transformer.Builder(context).setEncoderFactory(factory)
    }
}
