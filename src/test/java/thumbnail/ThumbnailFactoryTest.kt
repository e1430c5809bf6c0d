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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThumbnailFactoryTest {
    private val app = ApplicationProvider.getApplicationContext<MiveTix>()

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
        assertNull(pdf.create(source("application/pdf; charset=binary"), options, loader))
        assertNull(pdf.create(source(null), options, loader))
    }

    @Test
    fun unreadableFilesGiveNoThumbnail() = kotlinx.coroutines.runBlocking {
        File(app.cacheDir, "f").writeText("not an archive")
        val loader = ImageLoader(app)
        assertNull(ThumbnailFactory(app, 0).create(source("application/vnd.android.package-archive"), Options(app), loader)!!.decode())
        assertNull(ThumbnailFactory(app, 1).create(source("application/pdf"), Options(app), loader)!!.decode())
    }
}
