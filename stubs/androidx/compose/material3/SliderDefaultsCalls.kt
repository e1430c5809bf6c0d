// Stand-ins for material3 SliderDefaults members (androidx.compose.material3.SliderDefaults.Thumb and its internal ColorScheme.defaultSliderColors) in their compiled form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/**
 * SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize), run with the composer
 * the caller hands in; a bit set in [defaults] (1 modifier, 3 enabled) selects that parameter's default.
 */
fun SliderDefaults.Thumb(
    interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors, enabled: Boolean,
    thumbSize: DpSize, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Thumb(
            interactionSource = interactionSource,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            colors = colors,
            enabled = if (defaults and 8 != 0) true else enabled,
            thumbSize = thumbSize,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** SliderDefaults' colours for [scheme] (what SliderDefaults.colors() starts from). */
fun SliderDefaults.defaultSliderColors(scheme: ColorScheme): SliderColors = scheme.defaultSliderColors
