// Stand-in member of the minified material3 SliderDefaults: the default slider colours of a colour scheme (androidx.compose.material3.SliderDefaults, ColorScheme.defaultSliderColors).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults

/** SliderDefaults' colours for [scheme] (what SliderDefaults.colors() starts from). */
fun K1_2.e(scheme: ColorScheme): SliderColors = with(SliderDefaults) { scheme.defaultSliderColors }
