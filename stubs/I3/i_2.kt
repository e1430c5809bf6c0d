// Stands for Coil 2 coil.decode.Decoder.Factory (a = create).
package I3

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

interface i_2 : Decoder.Factory {
    fun a(result: SourceResult, options: Options, imageLoader: ImageLoader): j_2?

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? =
        a(result, options, imageLoader)
}
