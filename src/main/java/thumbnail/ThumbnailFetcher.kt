package thumbnail

import I3.h
import I3.j_2
import I3.q_2
import I3.*
import android.graphics.drawable.BitmapDrawable
import com.mivetix.cleaner.MiveTix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ThumbnailFetcher(
    private val wizard: MiveTix,
    private val source: q_2,
    private val kind: Int,
) : j_2 {

    override suspend fun a(): h? {
        // Kind 0 is the APK path and any other kind is the PDF path, matching the factory.
        when (kind) {
            0 -> {
                val file = source.b() ?: return null

                // Extract metadata
                val apkPath = file.a.p()
                // runCatching turns any parse failure into null, so an unreadable archive yields
                // no thumbnail instead of throwing.
                val info = runCatching {
                    wizard.packageManager.getPackageArchiveInfo(apkPath, 1)?.apply {
                        applicationInfo?.apply {
                            apkPath.run {
                                // The archive's ApplicationInfo is pointed at the file itself so
                                // getApplicationIcon can load resources from it.
                                sourceDir = this@run
                                publicSourceDir = this@run
                            }
                        }
                    }
                }.getOrNull()

                // Get icon from metadata
                val appInfo = info?.applicationInfo ?: return null
                val drawable = wizard.packageManager.getApplicationIcon(appInfo)

                return h(drawable, false)
            }

            else -> {
                // The blocking PDF decoding runs on the IO dispatcher. A null file or image
                // returns null.
                val file = source.b() ?: return null

                // Extract image from pdf
                val renderer = withContext(Dispatchers.IO) { decodePdfThumbnail(file) } ?: return null

                // Wrap it to target
                val drawable = BitmapDrawable(wizard.resources, renderer)

                return h(drawable, false)
            }
        }
    }
}
