// androidx.compose.ui.graphics.GraphicsContext (a = createGraphicsLayer, b = releaseGraphicsLayer)
package n0

import androidx.compose.ui.graphics.GraphicsContext

class t_2(val context: GraphicsContext) {
    fun a(): q0.b_2 = q0.b_2(context.createGraphicsLayer())

    fun b(layer: q0.b_2) = context.releaseGraphicsLayer(layer.layer)
}
