/*
 * Draws a button label. The label's text is a string resource filled with the byte count, turned
 * into a short readable size by Android's Formatter using the current context.
 */
package app.compress

import android.text.format.Formatter
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** The compress button's label: "Compress and save" with the bytes it frees. */
class SizeButtonLabel(private val bytes: Long) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Both the units and the rounding of the shown size follow the platform Formatter.
        val body: @Composable () -> Unit = {
            Text(stringResource(R.string.button_compress_save, Formatter.formatShortFileSize(LocalContext.current, bytes)))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
