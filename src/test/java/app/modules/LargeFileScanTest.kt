/*
 * Runs the large-file scan over a temporary folder with a 1000-byte threshold. It checks how the
 * results are grouped by media type, which files drop out, and each group's selected size.
 */
package app.modules

import android.app.Application
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import app.largefiles.MediaType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LargeFileScanTest {
    @get:Rule val dir = TemporaryFolder()

    @Test
    fun filesAtOrAboveTheThresholdLandInTheirTypeGroups() = runBlocking {
        // Extension-to-MIME mappings are added to Robolectric's MimeTypeMap so the scan can
        // classify files; bin is left unmapped.
        val mimes = shadowOf(MimeTypeMap.getSingleton())
        mapOf("jpg" to "image/jpeg", "mp4" to "video/mp4", "mp3" to "audio/mpeg",
            "apk" to "application/vnd.android.package-archive", "txt" to "text/plain")
            .forEach { (ext, type) -> mimes.addExtensionMimeTypeMapping(ext, type) }
        fun file(name: String, size: Int) = File(dir.root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        file("a.jpg", 3000); file("sub/b.mp4", 5000); file("c.mp3", 4000); file("d.apk", 2000)
        // small.jpg, at 999 bytes, falls under the 1000 threshold, while f.bin, at exactly 1000,
        // is kept.
        file("e.txt", 6000); file("f.bin", 1000); file("small.jpg", 999)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val task = ResourceStateSource(ScanConfig(LocalPath(dir.root.path), 1000), app, PathResolvers(LocalPathResolver(), SafPathResolver(app)))

        val groups = (task.execute() as ScanResult).groups

        // Groups come out as APK, image, video, audio, other, not in order of size.
        assertEquals(listOf(MediaType.APK, MediaType.IMAGE, MediaType.VIDEO, MediaType.AUDIO, MediaType.OTHER), groups.map { it.type })
        assertEquals(listOf(listOf("d.apk"), listOf("a.jpg"), listOf("b.mp4"), listOf("c.mp3"), listOf("e.txt", "f.bin")),
            groups.map { g -> g.files.map { it.name }.sorted() })
        // The other group holds e.txt (text/plain) and f.bin (no mapping), so its selected size is
        // 6000 + 1000 = 7000.
        assertEquals(listOf(2000L, 3000L, 5000L, 4000L, 7000L), groups.map { it.selectedSize })
    }
}
