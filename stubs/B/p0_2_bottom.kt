// Stand-in for the minified PaddingValues member a (androidx.compose.foundation.layout.PaddingValues.calculateBottomPadding).
package B

import androidx.compose.foundation.layout.PaddingValues

/** calculateBottomPadding(), in dp */
fun PaddingValues.a(): Float = calculateBottomPadding().value
