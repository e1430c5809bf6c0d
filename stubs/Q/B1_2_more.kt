// Stand-in members of the minified material3 SliderColors (androidx.compose.material3.SliderColors): its ten colours a to j in constructor order.
package Q

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

val SliderColors.a: Color get() = thumbColor
val SliderColors.b: Color get() = activeTrackColor
val SliderColors.c: Color get() = activeTickColor
val SliderColors.d: Color get() = inactiveTrackColor
val SliderColors.e: Color get() = inactiveTickColor
val SliderColors.f: Color get() = disabledThumbColor
val SliderColors.g: Color get() = disabledActiveTrackColor
val SliderColors.h: Color get() = disabledActiveTickColor
val SliderColors.i: Color get() = disabledInactiveTrackColor
val SliderColors.j: Color get() = disabledInactiveTickColor
