// Stand-in for Compose UI's GraphicsLayer.alpha setter (androidx.compose.ui.graphics.layer.GraphicsLayer), called as a method.
package androidx.compose.ui.graphics.layer

/** alpha = [alpha] */
fun GraphicsLayer.setLayerAlpha(alpha: Float) {
    this.alpha = alpha
}
