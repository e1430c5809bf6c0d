// androidx.compose.animation.core VectorConvertersKt: g = IntOffset.VectorConverter, a = Float.VectorConverter
package r

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset

object v0_2 {
    @JvmField
    val g: TwoWayConverter<IntOffset, AnimationVector2D> = IntOffset.VectorConverter

    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
