// Stand-in for material3 CircularProgressIndicator (androidx.compose.material3.CircularProgressIndicator) in its compiled form, called with a hand-passed composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ProgressIndicatorCalls {
    /**
     * CircularProgressIndicator(modifier, color); strokeWidth, trackColor, strokeCap and gapSize
     * are passed as placeholders and take their defaults (mask bits 2..5).
     */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { CircularProgressIndicator(modifier = modifier, color = color) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
