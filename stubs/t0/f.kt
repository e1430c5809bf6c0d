// Stand-in for the minified Compose UI Painter (androidx.compose.ui.graphics.painter.Painter).
package t0

typealias f = androidx.compose.ui.graphics.painter.Painter
