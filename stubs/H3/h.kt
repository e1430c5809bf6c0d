// Stand-in for the minified Coil painter state (coil.compose.AsyncImagePainter.State).
package H3

typealias h = coil.compose.AsyncImagePainter.State
