/*
 * Tests ThumbnailFactory as a Coil decoder factory. The instance built with 0 takes the
 * package-archive type and the one built with 1 takes application/pdf. Unreadable content decodes
 * to null, while a real APK and a generated one-page PDF decode to drawables. Every source reads
 * the cache file f, which each decoding test overwrites first.
 */
package thumbnail

import androidx.test.core.app.ApplicationProvider
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import com.mivetix.cleaner.MiveTix
import java.io.File
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ThumbnailFactoryTest {
    private val app = ApplicationProvider.getApplicationContext<MiveTix>()

    /**
     * The first test never decodes, so the file need not exist there.
     */
    private fun source(mimeType: String?) = SourceResult(
        ImageSource(File(app.cacheDir, "f").toOkioPath()), mimeType, DataSource.DISK,
    )

    @Test
    fun eachFactoryTakesOnlyItsExactMimeType() {
        val apk = ThumbnailFactory(app, 0)
        val pdf = ThumbnailFactory(app, 1)
        val loader = ImageLoader(app)
        val options = Options(app)
        assertNotNull(apk.create(source("application/vnd.android.package-archive"), options, loader))
        assertNull(apk.create(source("application/pdf"), options, loader))
        assertNotNull(pdf.create(source("application/pdf"), options, loader))
        // A type with parameters is refused, so the match is on the whole string.
        assertNull(pdf.create(source("application/pdf; charset=binary"), options, loader))
        assertNull(pdf.create(source(null), options, loader))
    }

    @Test
    fun unreadableFilesGiveNoThumbnail() = kotlinx.coroutines.runBlocking {
        File(app.cacheDir, "f").writeText("not an archive")
        val loader = ImageLoader(app)
        // create accepts on the type alone, so the !! holds; bad content shows up as a null decode
        // result.
        assertNull(ThumbnailFactory(app, 0).create(source("application/vnd.android.package-archive"), Options(app), loader)!!.decode())
        assertNull(ThumbnailFactory(app, 1).create(source("application/pdf"), Options(app), loader)!!.decode())
    }

    @Test
    @Config(shadows = [ShadowPdfProcessor::class])
    fun anApkAndAPdfGiveTheirThumbnails() = kotlinx.coroutines.runBlocking {
        val loader = ImageLoader(app)
        // The build's own resource package is an archive with a manifest.
        File("target/app-resources.apk").copyTo(File(app.cacheDir, "f"), overwrite = true)
        assertNotNull(ThumbnailFactory(app, 0).create(source("application/vnd.android.package-archive"), Options(app), loader)!!.decode())
        File(app.cacheDir, "f").writeBytes(onePagePdf())
        val pdf = ThumbnailFactory(app, 1).create(source("application/pdf"), Options(app), loader)!!.decode()!!
        // The page's 200-point width comes through as the drawable's intrinsic width.
        assertEquals(200, pdf.drawable.intrinsicWidth)
    }

    /** A 200 x 100 pt PDF with one empty page. */
    private fun onePagePdf(): ByteArray {
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        // Each offset is the builder length just before its object is appended, which is its byte
        // position because the text is ASCII.
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        // The table begins with the free entry for object 0, so three objects give the header 0 4.
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Each entry is a ten-digit offset, generation 00000 and n, ending in space-newline to
        // fill the fixed 20-byte line.
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray()
    }
}
