/*
 * Runs VideoCompressTask end to end under Robolectric. One test feeds a content URI with known
 * bytes and checks the resulting CompressResult. The other gives a local file that the
 * FileProvider cannot share and expects the task to fail. In both tests the task runs in an IO
 * coroutine while the test thread keeps idling the main looper until the coroutine completes.
 */
package app.storage

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoMetadata
import app.domain.stats.VideoModel
import app.io.local.LocalPathResolver
import app.media.CodecEnvironment
import app.media.MediaFileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import app.io.local.LocalPath
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import path.PathResolvers
import storage.saf.SafPath
import storage.saf.SafPathResolver
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoCompressTaskTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Compression runs to its result: the export (copy stand-in) writes the temporary MP4 that the result names. */
    @Test
    fun compressionEndsWithTheTemporaryVideo() {
        // The 4,096 bytes count upward and wrap around the byte range, so any shift or truncation
        // in the output breaks the array comparison.
        val bytes = ByteArray(4096) { it.toByte() }
        val uri = Uri.parse("content://media.test/video/7")
        // Registering the stream makes reads of this content URI return these bytes.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // Each packed value shifts its first number into the upper 32 bits and ors the second into
        // the lower 32 bits, for example 1920L shl 32 or 1080L.
        val original = VideoModel(SafPath(uri.toString()), "holiday.mp4", bytes.size.toLong(), VideoMetadata(1920L shl 32 or 1080L, 60_000L, 0L))
        val parameters = VideoEncodingParameters(1_105_920, 30, 1280L shl 32 or 720L, 8_294_400L, true)
        val engine = CodecEnvironment(app)
        val task = VideoCompressTask(app, MediaFileReader(app), engine, PathResolvers(LocalPathResolver(), SafPathResolver(app)), original, parameters)

        @Suppress("OPT_IN_USAGE")
        val running = GlobalScope.async(Dispatchers.IO) { task.execute() }
        // The transformer and its poller run on the main looper, which this test thread drives.
        while (!running.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The async has already completed, so runBlocking only unwraps its value or rethrows its
        // failure.
        val result = runBlocking { running.await() } as CompressResult

        assertEquals(original, result.origVideo)
        val output = File(result.tmpVideo.path.path)
        // The temporary output carries the videoCompressor prefix and the .mp4 suffix. The second
        // test finds its leftovers by the same prefix.
        assertTrue(output.name.startsWith("videoCompressor") && output.name.endsWith(".mp4"))
        // The output holds exactly the input bytes, and its reported size matches their count.
        assertArrayEquals(bytes, output.readBytes())
        assertEquals(bytes.size.toLong(), result.tmpVideo.size)
        // After completion, the progress still carries the task's title and the file name.
        assertEquals("Compressing video", task.progress.value.name)
        assertEquals("holiday.mp4", task.progress.value.text)
        output.delete()
    }

    /** A video FileProvider can't share (outside its roots) fails the task at set-up instead of leaving it waiting forever. */
    @Test
    fun setupFailureFailsTheTask() {
        // deleteOnExit removes the file when the JVM ends, since the test never deletes it itself.
        val outside = File.createTempFile("outside", ".mp4", File("/tmp")).apply { deleteOnExit() }
        val original = VideoModel(LocalPath(outside.path), outside.name, 0L, VideoMetadata(0L, 0L, 0L))
        val parameters = VideoEncodingParameters(1_000_000, 30, 640L shl 32 or 360L, 1_000L, false)
        val task = VideoCompressTask(app, MediaFileReader(app), CodecEnvironment(app), PathResolvers(LocalPathResolver(), SafPathResolver(app)), original, parameters)

        // The task makes its temporary output before the set-up fails and removes it with the failure.
        val outputs = { File(System.getProperty("java.io.tmpdir")).listFiles { f -> f.name.startsWith("videoCompressor") }!!.toSet() }
        // Snapshot of the files with the prefix that exist before the run, so only the ones made
        // by this run are removed at the end.
        val before = outputs()
        @Suppress("OPT_IN_USAGE")
        val running = GlobalScope.async(Dispatchers.IO) { task.execute() }
        // A 20-second deadline turns a hang into a test failure instead of a stuck run.
        val deadline = System.currentTimeMillis() + 20_000
        while (!running.isCompleted) {
            if (System.currentTimeMillis() > deadline) fail("The task never ended")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The failure surfaces as the IllegalArgumentException that the async completed with.
        assertTrue(running.getCompletionExceptionOrNull() is IllegalArgumentException)
        (outputs() - before).forEach { it.delete() }
    }
}
