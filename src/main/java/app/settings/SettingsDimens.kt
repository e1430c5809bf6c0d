package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Spacing of the Preferences tab's cards. */
object SettingsDimens {
    @JvmField val cardPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
}
