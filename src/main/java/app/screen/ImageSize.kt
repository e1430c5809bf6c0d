/*
 * Keeps an image's width and height as two Dimension values with value equality, plus one shared
 * ZERO size whose two sides are both Dimension.Zero.
 */
package app.screen

import app.size.Dimension

class ImageSize(val width: Dimension, val height: Dimension) {
    /**
     * Equal only to another ImageSize whose width and height both compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal sizes always hash equally.
     */
    override fun hashCode(): Int = width.hashCode() * 31 + height.hashCode()

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO: ImageSize = run {
            val zero = Dimension.Zero
            ImageSize(zero, zero)
        }
    }
}
