package app.size

/** One side of an image size, in pixels (app.screen.PixelDimension); [Zero] is the empty side. */
abstract class Dimension {
    companion object {
        @JvmField
        val Zero: Dimension = app.screen.PixelDimension(0)
    }
}
