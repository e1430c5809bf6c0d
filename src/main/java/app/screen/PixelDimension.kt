package app.screen

import app.size.Dimension

/** A side of [px] pixels. */
data class PixelDimension(val px: Int) : Dimension()
