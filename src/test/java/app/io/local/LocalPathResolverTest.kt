/*
 * Exercises the local resolver's walk. One test checks which files and folders reach the callbacks
 * and that a folder callback returning false prunes that folder's contents. The other test limits
 * how many file callbacks may run at once. Callbacks can run on several threads, hence the
 * concurrent maps and atomic counters.
 */
package app.io.local

import com.mivetix.io.files.FileType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class LocalPathResolverTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun walkReportsEveryFileBelowTheRootAndSkipsPrunedFolders() = runBlocking {
        for ((name, size) in listOf("a.apk" to 10, "d/b.log" to 20, "d/e/c.tmp" to 30, "skip/x.log" to 40)) {
            File(tmp.root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        }
        val files = ConcurrentHashMap<String, Long>()
        val folders = ConcurrentHashMap.newKeySet<String>()
        // The trailing lambda is the folder callback, and its Boolean result decides whether the
        // walk goes inside. skip is still reported as a folder, but x.log inside it is never
        // visited.
        LocalPathResolver().walk(LocalPath(tmp.root.path), { path, info ->
            assertEquals(FileType.File, info.fileType)
            files[path.name] = info.size
        }) { path, info ->
            assertEquals(FileType.Directory, info.fileType)
            folders += path.name
            path.name != "skip"
        }
        assertEquals(mapOf("a.apk" to 10L, "b.log" to 20L, "c.tmp" to 30L), files.toMap())
        assertEquals(setOf("d", "e", "skip"), folders.toSet())
    }

    @Test
    fun aWalkOfNestedFoldersKeepsToItsTwelveWorkers() = runBlocking {
        // 16 × 16 nested folders give 256 one-byte files, so the walk has many folders to process
        // at once.
        for (i in 0 until 16) for (j in 0 until 16) File(tmp.root, "d$i/e$j/f.log").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1)) }
        val running = AtomicInteger()
        val most = AtomicInteger()
        val files = AtomicInteger()
        LocalPathResolver().walk(LocalPath(tmp.root.path)) { _, _ ->
            most.accumulateAndGet(running.incrementAndGet(), ::maxOf)
            Thread.sleep(20)
            running.decrementAndGet()
            files.incrementAndGet()
        }
        assertEquals(256, files.get())
        // The message shows the observed peak if more than twelve callbacks ran at once.
        assertTrue("${most.get()} at once", most.get() <= 12)
    }
}
