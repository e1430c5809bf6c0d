// Stand-in member of the minified Compose foundation layout statics: Modifier.statusBarsPadding (androidx.compose.foundation.layout.statusBarsPadding).
package B

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** modifier.statusBarsPadding() */
fun c_2.l(modifier: Modifier): Modifier = modifier.statusBarsPadding()
