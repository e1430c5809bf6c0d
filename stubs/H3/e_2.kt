// Stand-in for the minified Coil error painter state (coil.compose.AsyncImagePainter.State.Error).
package H3

typealias e_2 = coil.compose.AsyncImagePainter.State.Error
