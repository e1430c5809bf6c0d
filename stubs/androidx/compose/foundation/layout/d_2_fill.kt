// Stand-in for the minified Compose foundation SizeKt's FillWholeMaxSize field (androidx.compose.foundation.layout.fillMaxSize()'s shared element).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

/** The element of Modifier.fillMaxSize() (fraction 1) */
val d_2.c: FillElement get() = FillElement.size(1f)
