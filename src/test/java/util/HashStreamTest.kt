/*
 * Checks that hashStream stops reading once its coroutine is cancelled. The stream could serve ten
 * full chunks but cancels the job inside each read, so exactly one read shows that the loop checks
 * for cancellation between chunks. Single-byte read() throws, so only bulk reads are allowed.
 */
package util

import hash.HashAlgorithm
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.InputStream

class HashStreamTest {
    @Test
    fun hashingStopsReadingWhenItsCoroutineIsCancelled() = runBlocking {
        var reads = 0
        lateinit var job: Job
        // Ten chunks of a large file; the task is cancelled while the first is read.
        val stream = object : InputStream() {
            override fun read() = error("reads whole chunks")
            override fun read(b: ByteArray, off: Int, len: Int): Int {
                if (reads == 10) return -1
                reads++
                job.cancel()
                return len
            }
        }
        coroutineScope { job = launch { stream.hashStream(HashAlgorithm.SHA256) } }
        assertTrue(job.isCancelled)
        assertEquals(1, reads)
    }
}
