// Stand-in holding Compose animation-core vector converters (androidx.compose.animation.core.VectorConverter of IntOffset and Float) as Java-visible fields.
package androidx.compose.animation.core

import androidx.compose.ui.unit.IntOffset

object VectorConverterValues {
    /** IntOffset.VectorConverter */
    @JvmField
    val IntOffsetVectorConverter: TwoWayConverter<IntOffset, AnimationVector2D> = IntOffset.VectorConverter

    /** Float.VectorConverter */
    @JvmField
    val FloatVectorConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
