/*
 * Coil decoder factory that builds a ThumbnailDecoder only when the source's MIME type matches its
 * kind, passing 0 or 1 on; any mismatch returns null, so the image loader moves on to other
 * decoders.
 */
package thumbnail

import coil.decode.Decoder
import coil.ImageLoader
import coil.fetch.SourceResult
import coil.fetch.*
import coil.request.Options
import com.mivetix.cleaner.MiveTix

public class ThumbnailFactory(
    private val app: MiveTix,
    private val kind: Int,
) : Decoder.Factory {

    // kind 0 handles APK files, any other kind handles PDF files
    override fun create(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader,
    ): Decoder? = when (kind) {
        0 -> if (result.mimeType == "application/vnd.android.package-archive") ThumbnailDecoder(app, result.source, 0) else null
        else -> if (result.mimeType == "application/pdf") ThumbnailDecoder(app, result.source, 1) else null
    }
}
