/*
 * Checks that the file deleter, given local paths, removes a plain file and a whole folder tree,
 * and skips a path that does not exist. It also checks that the result counts and sizes only the
 * entries that were really removed.
 */
package app.filedeletion

import android.app.Application
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileDeleterTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Writes a zero-filled file of the given byte count under the temporary root, creating parent
     * folders first so nested names such as cache/sub/y.log work.
     */
    private fun file(name: String, size: Int) = File(tmp.root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun deletesFilesAndFoldersAndCountsOnlyWhatWasDeleted() = runBlocking {
        val apk = file("a.apk", 100)
        val dir = File(tmp.root, "cache").apply { mkdirs() }
        file("cache/x.tmp", 30)
        file("cache/sub/y.log", 20)
        val missing = File(tmp.root, "gone.log")
        // Read before deletion, because the folder is gone afterwards; the expected total is 100
        // plus this value, not 100 + 30 + 20.
        val dirSize = java.nio.file.Files.size(dir.toPath())
        val resolvers = PathResolvers(LocalPathResolver(), SafPathResolver(app))
        val deleter = FileDeleter(app, resolvers, listOf(apk, dir, missing).map { LocalPath(it.path) })

        val result = deleter.execute()

        assertFalse(apk.exists())
        assertFalse(dir.exists())
        assertTrue(tmp.root.exists())
        // A missing path is not counted; a folder counts as one entry of its own size.
        assertEquals(2, result.filesCount)
        assertEquals(100L + dirSize, result.totalDeletedSize)
        // Progress ends at 3, matching the three paths given, while the result counts only 2.
        assertEquals(3L, (deleter.progress.value.status as app.serialization.Counter).current)
    }
}
