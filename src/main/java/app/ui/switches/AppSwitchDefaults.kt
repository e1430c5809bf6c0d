package app.ui.switches

/** Defaults of the app's [Switch]: the colours built from the theme on first use, and the thumb inset in dp. */
object AppSwitchDefaults {
    var colors: SwitchColors? = null
    val thumbPadding: Float = 4f
}
