/*
 * Density that carries a font-scale converter for Sp and pixel conversions. toPx checks the packed
 * value's unit type before unpacking the number and scaling it, while toSp scales pixels back and
 * packs the result with that same unit type, so any output of toSp passes toPx's check. Equality
 * and hashing cover density, fontScale and converter together.
 */
package app.ui.unit

import androidx.compose.ui.unit.Density

import app.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.TextUnitCalls

/**
 * Works like [FixedDensity] but also provides methods to convert Px to Sp and vice versa
 */
class ConverterDensity(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {

    /**
     * When the unit type differs, check throws IllegalStateException carrying the message below
     * and nothing is converted.
     */
    fun toPx(sp: Long): Float {
        // 4294967296L is the raw unit type of Sp
        check(TextUnitCalls.typeEquals(TextUnitCalls.rawType(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.convertSpToPx(TextUnitCalls.value(sp))
    }

    fun toSp(pixels: Float): Long {
        return TextUnitCalls.pack(4294967296L, converter.convertPxToSp(pixels))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConverterDensity) return false

        // compareTo is used instead of == so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(" +
                "density=$density, " +
                "fontScale=$fontScale, " +
                "converter=$converter)"
    }
}
