// Stand-in for material3 ButtonDefaults.MinWidth and MinHeight (androidx.compose.material3.ButtonDefaults) taken together as one size, as the compiled button row passes them.
package androidx.compose.material3

import androidx.compose.ui.unit.DpSize

/** The button's minimum width and height. */
val ButtonDefaults.MinSize: DpSize get() = DpSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
