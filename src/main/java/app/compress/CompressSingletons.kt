/*
 * Holds four fixed button labels; each reads its string resource when composed inside a button's
 * RowScope and shows it as Text.
 */
package app.compress

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** The fixed button labels of the compressor's result screen and save dialog. */
object CompressSingletons {
    /**
     * These lambdas are static fields created once, so every caller shares the same instance.
     */
    @JvmField val saveLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_save)) }
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_confirm)) }
    @JvmField val cancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_cancel)) }
    @JvmField val closeLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_close)) }
}
