// Stand-in for more members of the minified Compose foundation PaddingKt: start and end padding of PaddingValues.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection

/** padding.calculateStartPadding(layoutDirection), in dp */
fun a_2.d(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

/** padding.calculateEndPadding(layoutDirection), in dp */
fun a_2.c(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value
