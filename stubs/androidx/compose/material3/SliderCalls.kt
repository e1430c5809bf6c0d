// Stand-in for material3 Slider with a thumb slot (androidx.compose.material3.Slider) in its compiled form, called with a hand-passed composer.
package androidx.compose.material3

import androidx.compose.runtime.invokeSlot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SliderCalls {
    /**
     * Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors,
     * interactionSource, steps, thumb, track, valueRange). The compiled call is specialised: it has
     * no defaults mask, the null and false arguments in the modifier, enabled, interactionSource and
     * track places are the compiler's placeholders for parameters left at their defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Slider(
        value: Number,
        onValueChange: (Any?) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        onValueChangeFinished: (() -> Unit)?,
        colors: SliderColors,
        interactionSource: Any?,
        steps: Int,
        thumb: Any,
        track: Any?,
        valueRange: ClosedFloatingPointRange<Float>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Slider(
                value = value.toFloat(),
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                onValueChangeFinished = onValueChangeFinished,
                colors = colors,
                steps = steps,
                thumb = { state -> invokeSlot(thumb, state, androidx.compose.runtime.currentComposer, 0) },
                valueRange = valueRange,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
