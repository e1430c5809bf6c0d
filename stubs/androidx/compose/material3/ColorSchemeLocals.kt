// Stand-in for material3's internal colour-scheme local (androidx.compose.material3.LocalColorScheme), which the compiled code reads through the composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal

object ColorSchemeLocals {
    /** LocalColorScheme */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
