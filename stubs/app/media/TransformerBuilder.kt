// Stands for Media3's DefaultEncoderFactory.Builder(context).setRequestedVideoEncoderSettings(..) and Transformer.Builder(context).setEncoderFactory(..).
package app.media

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings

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
