/*
 * Reports a square image size whose sides both equal the display's longer pixel dimension, so
 * 1080×2400 gives 2400×2400; providers holding equal contexts compare and hash equal.
 */
package app.screen

import android.content.Context
import kotlin.math.max

class ScreenSizeProvider(
    val context: Context,
) : SizeProvider {
    override suspend fun size(): ImageSize {
        val metrics = context.resources.displayMetrics
        val maxDimen = PixelDimension(max(metrics.widthPixels, metrics.heightPixels))
        return ImageSize(maxDimen, maxDimen)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
