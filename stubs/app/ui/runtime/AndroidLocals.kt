// Readable stand-in for the minified fields of Compose UI's AndroidCompositionLocals (androidx.compose.ui.platform.LocalContext, LocalView); Kotlin cannot name the library's file class.
package app.ui.runtime

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object AndroidLocals {
    /** LocalContext */
    @JvmField val b = LocalContext

    /** LocalView */
    @JvmField val f = LocalView
}
