// Readable name for the Compose foundation WindowInsetsHolder (androidx.compose.foundation.layout.WindowInsets of a view).
package app.ui.material

import androidx.compose.foundation.layout.WindowInsets

/** The system-bar insets of one view. */
class InsetsHolder(val insets: WindowInsets) {
    companion object {
        /** Holders are made per read; nothing is cached per view here. */
        val viewCache: Map<android.view.View, InsetsHolder> get() = emptyMap()
    }
}
