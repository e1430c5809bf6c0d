/*
 * Builds a small tree of files with set contents and modification times and checks how the
 * duplicate finder groups them. Only identical contents form a group, and the modification time
 * decides which copy in a group stays unselected.
 */
package app.filemanager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DuplicatesFinderTest {
    @get:Rule val dir = TemporaryFolder()

    /**
     * The modification time is set after writing, because writing the text would change it again.
     */
    private fun file(name: String, text: String, modified: Long) =
        File(dir.root, name).apply { parentFile!!.mkdirs(); writeText(text); setLastModified(modified) }

    @Test
    fun identicalContentGroupsAndUniqueFilesDoNot() = runBlocking {
        file("a.txt", "same content", 1_000_000)
        file("sub/b.txt", "same content", 2_000_000)
        file("c.txt", "same length!", 3_000_000) // same size, other content
        file("d.txt", "unique")
        file("x/e.bin", "0123456789abcdef", 5_000_000)
        // f.bin is older (4,000,000 against 5,000,000), so it is the copy kept, listed first and
        // left unselected.
        file("y/f.bin", "0123456789abcdef", 4_000_000)
        // Two empty files have equal contents yet no group appears for them, so the count of 2
        // also shows that empty files are left out.
        file("empty1", "", 1); file("empty2", "", 1)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val groups = DuplicatesFinder(LocalPath(dir.root.path), PathResolvers(LocalPathResolver(), SafPathResolver(app))).find()

        assertEquals(2, groups.size)
        // The group freeing more space comes first; the oldest copy is kept, the others are selected.
        assertEquals(listOf("f.bin" to false, "e.bin" to true), groups[0].items.map { it.fileName to it.selected })
        // Two 16-byte copies give a totalSize of 16, so the total is not the sum of the whole
        // group.
        assertEquals(16L, groups[0].totalSize)
        assertEquals(listOf("a.txt" to false, "b.txt" to true), groups[1].items.map { it.fileName to it.selected })
        assertEquals(12L, groups[1].totalSize)
    }

    /**
     * Default time for files whose age plays no part in the test.
     */
    private fun file(name: String, text: String) = file(name, text, 6_000_000)
}
