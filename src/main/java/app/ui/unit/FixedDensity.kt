/*
 * Density holding fixed density and font scale values, compared by value; equals uses
 * Float.compareTo, so NaN matches NaN and 0.0 differs from -0.0, in line with hashCode.
 */
package app.ui.unit

import androidx.compose.ui.unit.Density

class FixedDensity(override val density: Float, override val fontScale: Float) :
    Density {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedDensity) return false

        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        return result
    }

    override fun toString(): String =
        "DensityImpl(density=$density, fontScale=$fontScale)"
}
