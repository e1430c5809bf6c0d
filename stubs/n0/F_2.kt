// Stand-in for the minified Compose UI RectangleShapeKt (androidx.compose.ui.graphics.RectangleShape).
package n0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object F_2 {
    /** RectangleShape */
    @JvmField val a_3: Shape = RectangleShape
}
