// Stand-in member of the minified Compose foundation size modifiers: the shared fillMaxSize element (androidx.compose.foundation.layout.FillWholeMaxSize, what Modifier.fillMaxSize() adds).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** FillWholeMaxSize: the element Modifier.fillMaxSize() appends to the empty modifier. */
val d_2.c: FillElement get() = Modifier.fillMaxSize() as FillElement
