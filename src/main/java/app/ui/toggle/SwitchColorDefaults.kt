package app.ui.toggle

import app.ui.switches.SwitchColors

/** The settings sheet's switch colours, built from the theme on first use. */
object SwitchColorDefaults {
    var defaultColors: SwitchColors? = null
}
