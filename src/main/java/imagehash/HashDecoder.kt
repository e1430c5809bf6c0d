package imagehash

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import app.serialization.Progress
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * What the hash workers share: [source] decodes an image file at a small size chosen by
 * [selector], [hasher] turns the bitmap into a 64-bit perceptual hash, and [progress] counts the
 * files done (its status's current value).
 */
class HashDecoder(
    resolver: PathResolver<APath>,
    val progress: MutableStateFlow<Progress>,
    /** The decode size for an image of the given size (the hasher's own input size by default). */
    val selector: Size = Size(ImageHasher.SIDE, ImageHasher.SIDE),
) {
    val source = BitmapSource(resolver)
    val hasher = ImageHasher()
}

/** Decodes image files through the path layer, scaled down on decode. */
class BitmapSource(private val resolver: PathResolver<APath>) {
    /**
     * The image at [path] decoded at about the size [target] picks for its real size (never
     * smaller), or null when it is not an image the platform can decode.
     */
    fun load(path: APath, target: Size.() -> Size): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(path).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val wanted = Size(bounds.outWidth, bounds.outHeight).target()
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= wanted.width && bounds.outHeight / (sample * 2) >= wanted.height) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return resolver.openInputStream(path).use { BitmapFactory.decodeStream(it, null, options) }
    }
}

/**
 * The DCT perceptual hash: the image scaled to 32 x 32 grey values, its 2-D cosine transform, and
 * one bit per low-frequency coefficient (the top-left 8 x 8 but the first) set when it is above
 * their median. Images that look alike get hashes a few bits apart.
 */
class ImageHasher {
    fun hash(bitmap: Bitmap): Long {
        val scaled = Bitmap.createScaledBitmap(bitmap, SIDE, SIDE, true)
        val grey = Array(SIDE) { y ->
            DoubleArray(SIDE) { x ->
                val c = scaled.getPixel(x, y)
                0.299 * ((c shr 16) and 0xff) + 0.587 * ((c shr 8) and 0xff) + 0.114 * (c and 0xff)
            }
        }
        if (scaled !== bitmap) scaled.recycle()
        val coefficients = DoubleArray(LOW * LOW)
        for (v in 0 until LOW) for (u in 0 until LOW) {
            var sum = 0.0
            for (y in 0 until SIDE) for (x in 0 until SIDE) {
                sum += grey[y][x] * COS[u][x] * COS[v][y]
            }
            coefficients[v * LOW + u] = sum * scale(u) * scale(v)
        }
        val ac = coefficients.copyOfRange(1, coefficients.size)
        val median = ac.sorted().let { (it[it.size / 2 - 1] + it[it.size / 2]) / 2 }
        var hash = 0L
        for (i in ac.indices) if (ac[i] > median) hash = hash or (1L shl i)
        return hash
    }

    private fun scale(k: Int) = if (k == 0) sqrt(1.0 / SIDE) else sqrt(2.0 / SIDE)

    companion object {
        const val SIDE = 32
        private const val LOW = 8
        private val COS = Array(LOW) { k -> DoubleArray(SIDE) { n -> cos((2 * n + 1) * k * Math.PI / (2 * SIDE)) } }
    }
}
