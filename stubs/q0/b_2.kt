// androidx.compose.ui.graphics.layer.GraphicsLayer (f = set its alpha), held for the Java code that names it
package q0

import androidx.compose.ui.graphics.layer.GraphicsLayer

class b_2(val layer: GraphicsLayer) {
    fun f(alpha: Float) {
        layer.alpha = alpha
    }
}
