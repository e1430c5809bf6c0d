package app.ui.switches

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

/** Paths kept across draws of one switch, so drawing allocates nothing. */
internal class DrawingCache(
    val path: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path(),
)
