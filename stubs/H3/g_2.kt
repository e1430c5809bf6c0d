// Stand-in for the minified Coil success painter state (coil.compose.AsyncImagePainter.State.Success).
package H3

typealias g_2 = coil.compose.AsyncImagePainter.State.Success
