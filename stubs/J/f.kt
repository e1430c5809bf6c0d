// Stand-in for the minified Compose foundation RoundedCornerShapeKt facade (androidx.compose.foundation.shape.CircleShape).
package J

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object f {
    /** CircleShape */
    @JvmField
    val a: RoundedCornerShape = CircleShape
}
