// Stand-in for the minified Coil empty painter state (coil.compose.AsyncImagePainter.State.Empty) and its instance.
package H3

import coil.compose.AsyncImagePainter

typealias d_2 = AsyncImagePainter.State.Empty

/** INSTANCE */
val AsyncImagePainter.State.Empty.a: AsyncImagePainter.State.Empty get() = this
