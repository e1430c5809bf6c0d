package imagehash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import app.serialization.Counter
import app.serialization.Progress
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathResolver
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HashWorkerTest {
    @get:Rule val dir = TemporaryFolder()

    /** A [size]-pixel square PNG: white with a black bar on the left or at the top. */
    private fun image(name: String, size: Int, vertical: Boolean) = File(dir.root, name).apply {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK }
            if (vertical) drawRect(0f, 0f, size / 3f, size.toFloat(), paint) else drawRect(0f, 0f, size.toFloat(), size / 3f, paint)
        }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun lookAlikeImagesHashAlikeAndEachDecodedFileIsCounted() = runBlocking {
        val paths = listOf(image("a.png", 256, true), image("b.png", 512, true), image("c.png", 256, false), File(dir.root, "d.png").apply { writeText("no image") })
            .map { LocalPath(it.path) as APath }
        val progress = MutableStateFlow(Progress(0, "", null, Counter(0, 4)))
        @Suppress("UNCHECKED_CAST")
        val decoder = HashDecoder(LocalPathResolver() as PathResolver<APath>, progress)
        val results = ArrayList<HashResult>()

        // Eight workers on a thread pool share the queue: none may wait on it once it is empty.
        HashWorkerLauncher(CoroutineScope(Dispatchers.Default), LinkedBlockingQueue(paths), decoder, Mutex(), results, AtomicLong())

        val hashes = results.associate { it.path.name to it.pHash }
        assertEquals(setOf("a.png", "b.png", "c.png"), hashes.keys)
        // The same picture at two sizes hashes alike; a different picture does not.
        assertEquals(hashes["a.png"], hashes["b.png"])
        assertNotEquals(hashes["a.png"], hashes["c.png"])
        assertEquals(3L, (progress.value.status as Counter).current)
    }
}
