/*
 * Coil decoder that turns a file-backed source into a drawable. Kind 0 reads the file as an
 * Android package archive and returns its application icon; any other kind renders a PDF thumbnail
 * on the IO dispatcher and wraps the bitmap in a BitmapDrawable. Both paths return null when the
 * source has no file or nothing could be read, and both mark the result as not sampled.
 */
package thumbnail

import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.decode.*
import android.graphics.drawable.BitmapDrawable
import com.mivetix.cleaner.MiveTix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ThumbnailDecoder(
    private val app: MiveTix,
    private val source: ImageSource,
    private val kind: Int,
) : Decoder {

    override suspend fun decode(): DecodeResult? {
        when (kind) {
            0 -> {
                val file = source.fileOrNull() ?: return null

                // Extract metadata
                val apkPath = file.toString()
                // A failure while parsing the archive becomes null instead of propagating, which
                // then ends decoding with a null result.
                val info = runCatching {
                    app.packageManager.getPackageArchiveInfo(apkPath, 1)?.apply {
                        applicationInfo?.apply {
                            // Pointing both source dirs at the archive path lets the package
                            // manager load the icon from a package that is not installed.
                            apkPath.run {
                                sourceDir = this@run
                                publicSourceDir = this@run
                            }
                        }
                    }
                }.getOrNull()

                // Get icon from metadata
                val appInfo = info?.applicationInfo ?: return null
                val drawable = app.packageManager.getApplicationIcon(appInfo)

                return DecodeResult(drawable, false)
            }

            else -> {
                val file = source.fileOrNull() ?: return null

                // Extract image from pdf
                val bitmap = withContext(Dispatchers.IO) { decodePdfThumbnail(file) } ?: return null

                // Wrap it to target
                val drawable = BitmapDrawable(app.resources, bitmap)

                return DecodeResult(drawable, false)
            }
        }
    }
}
