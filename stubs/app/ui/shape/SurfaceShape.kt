// Readable name for the Compose UI Shape (androidx.compose.ui.graphics.Shape).
package app.ui.shape

typealias SurfaceShape = androidx.compose.ui.graphics.Shape
