// Stand-in for the minified material3 CircularProgressIndicator (androidx.compose.material3.CircularProgressIndicator) called with a hand-passed composer.
package Q

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object b1_2 {
    /**
     * CircularProgressIndicator(modifier, color); strokeWidth, trackColor, strokeCap and gapSize
     * are passed as placeholders and take their defaults (mask bits 2..5).
     */
    @JvmStatic
    fun a(
        modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { CircularProgressIndicator(modifier = modifier, color = color) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
