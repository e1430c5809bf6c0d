/*
 * Converter that scales by one factor in both directions: with fontScale 2, 10 sp becomes 20 px
 * and 20 px becomes 10 sp again.
 */
package app.ui.unit

import app.ui.unit.fontscaling.FontScaleConverter

/**
 * Linear implementation of [FontScaleConverter].
 * @param fontScale font scale used as the conversion factor
 */
class LinearFontScaleConverter(
    private val fontScale: Float
) : FontScaleConverter {

    /**
     * A fontScale of zero yields infinity or NaN here, since float division does not throw.
     */
    override fun convertPxToSp(pixels: Float): Float = pixels / fontScale
    override fun convertSpToPx(sp: Float): Float = sp * fontScale

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearFontScaleConverter) return false

        if (fontScale.compareTo(other.fontScale) != 0) return false

        return true
    }

    override fun hashCode() = fontScale.hashCode()
    override fun toString() = "LinearFontScaleConverter(fontScale=$fontScale)"
}
