/*
 * Holds six composable text slots, each showing one string resource and paired as title and
 * summary for three entries. ListItemCallback uses them for the first three rows of the
 * Preferences list, and the same lambda instances are passed on every composition.
 */
package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** The texts of the three-item settings screen: subscription, search settings and support. */
object AdvancedSettingsSingletons {
    /**
     * In the list, the first pair labels the subscription row, the second the search-settings row
     * and the third the support row.
     */
    @JvmField val firstTitle: @Composable () -> Unit = { Text(stringResource(R.string.subscription_title)) }
    @JvmField val firstSummary: @Composable () -> Unit = { Text(stringResource(R.string.prefs_subscription_summary)) }
    @JvmField val secondTitle: @Composable () -> Unit = { Text(stringResource(R.string.prefs_search_title)) }
    @JvmField val secondSummary: @Composable () -> Unit = { Text(stringResource(R.string.prefs_search_summary)) }
    @JvmField val thirdTitle: @Composable () -> Unit = { Text(stringResource(R.string.subscription_support)) }
    @JvmField val thirdSummary: @Composable () -> Unit = { Text(stringResource(R.string.prefs_support_summary)) }
}
