package ui.spinner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp

/**
 * DrawScope callback for a Canvas that draws a full background ring and a
 * progress arc on top of it.
 */
class SpinnerArcDrawer(
    private val backgroundBrush: Brush,
    private val progressBrush: Brush,
    private val progress: Float
) : (DrawScope) -> Unit {

    private val backgroundStrokeWidth = 10.dp
    /**
     * progressStrokeWidth is both the progress stroke width and the inset, so the 10 dp background stroke sits
     * inside the wider progress band.
     */
    private val progressStrokeWidth = 16.dp

    override fun invoke(drawScope: DrawScope) {
        val backgroundStrokePx = with(drawScope) { backgroundStrokeWidth.toPx() }
        val progressStrokePx = with(drawScope) { progressStrokeWidth.toPx() }
        // Each arc box shrinks by progressStrokePx and moves by half of it. At density 2 on a 100 px canvas,
        // a 32 px stroke gives a 68 px box at (16,16), and the stroke's outer half reaches the
        // edge.
        val inset = progressStrokePx / 2

        // Shift by half the wider stroke so both rings stay inside the canvas
        drawScope.translate(inset, inset) {

            // Background ring (full circle, constant brush)
            drawArc(
                brush = backgroundBrush,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                size = Size(
                    size.width - progressStrokePx,
                    size.height - progressStrokePx
                ),
                style = Stroke(
                    width = backgroundStrokePx,
                    cap = StrokeCap.Square
                )
            )

            // Progress ring, starting at the top
            drawArc(
                brush = progressBrush,
                startAngle = -90f,
                sweepAngle = progress * 360f,
                useCenter = false,
                size = Size(
                    size.width - progressStrokePx,
                    size.height - progressStrokePx
                ),
                style = Stroke(
                    width = progressStrokePx,
                    cap = StrokeCap.Round
                )
            )
        }
    }
}
