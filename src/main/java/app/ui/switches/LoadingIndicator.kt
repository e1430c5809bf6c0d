package app.ui.switches

/** Defaults of the app's [Switch]: the colours built from the theme on first use, and the thumb inset in dp. */
object LoadingIndicator {
    var colors: SwitchColors? = null
    val size: Float = 4f
}
