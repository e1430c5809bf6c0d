// Stand-in for the minified material3 SliderDefaults (androidx.compose.material3.SliderDefaults.Thumb) called with a hand-passed composer.
package Q

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

object K1_2 {
    /** SliderDefaults (the instance) */
    @JvmField val a: K1_2 = this

    /**
     * SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize); a bit set in
     * [defaults] (1 modifier, 3 enabled) selects that parameter's default.
     */
    fun a(
        interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors, enabled: Boolean,
        thumbSize: DpSize, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            SliderDefaults.Thumb(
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
}
