package app.window

import androidx.compose.ui.Modifier
import app.ui.shape.CornerShapes

/** Builds a modifier for an element from the screen-corner shapes it touches (for example a clip). */
fun interface CornerModifierFactory {
    operator fun invoke(modifier: Modifier, shapes: CornerShapes): Modifier
}
