// Stand-in for the minified Coil compose image scope (coil.compose.SubcomposeAsyncImageScope) and its painter's state.
package H3

import androidx.compose.foundation.layout.BoxScope
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

typealias z_2 = SubcomposeAsyncImageScope

/** The scope as the BoxScope it is */
val SubcomposeAsyncImageScope.a: BoxScope get() = this

/** painter */
val SubcomposeAsyncImageScope.b: AsyncImagePainter get() = painter

/** The painter's state, read through `.value` */
val AsyncImagePainter.q: PainterState get() = PainterState(this)

class PainterState(private val painter: AsyncImagePainter) {
    val value: AsyncImagePainter.State get() = painter.state
}
