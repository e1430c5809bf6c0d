/*
 * Keeps one composable close icon in a static field, so every caller shares a single lambda
 * instance.
 */
package app.compress

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** The details dialog's close icon. */
object TopBarSingletons {
    /**
     * The close button's string doubles as the icon's content description.
     */
    @JvmField val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_x), stringResource(R.string.button_close), tint = Color.White)
    }
}
