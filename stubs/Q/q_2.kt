// Stand-in for the minified material3 colour-scheme local (androidx.compose.material3.LocalColorScheme).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object q_2 {
    /** LocalColorScheme */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
