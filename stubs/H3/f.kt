// Stand-in for the minified Coil loading painter state (coil.compose.AsyncImagePainter.State.Loading).
package H3

typealias f = coil.compose.AsyncImagePainter.State.Loading
