/*
 * Supplies fixed composable slots for the general settings screen: three title and summary pairs,
 * each one string resource, and the bottom sheet's drag handle. As fields of a single object, the
 * same lambda instances are handed out every time, and each reads its string during composition,
 * so a locale change is picked up.
 */
package app.settings

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** The settings screen's fixed texts and the drag handle of its bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
object GeneralSettingsSingletons {
    /**
     * The first title uses the same string as the sheet title that BoundContentLambda shows for
     * the threshold setting.
     */
    @JvmField val firstTitle: @Composable () -> Unit = { Text(stringResource(R.string.prefs_threshold_title)) }
    @JvmField val firstSummary: @Composable () -> Unit = { Text(stringResource(R.string.prefs_threshold_summary)) }
    @JvmField val secondTitle: @Composable () -> Unit = { Text(stringResource(R.string.prefs_sort_title)) }
    @JvmField val secondSummary: @Composable () -> Unit = { Text(stringResource(R.string.prefs_sort_summary)) }
    @JvmField val thirdTitle: @Composable () -> Unit = { Text(stringResource(R.string.prefs_about_title)) }
    @JvmField val thirdSummary: @Composable () -> Unit = { Text(stringResource(R.string.prefs_about_summary)) }
    @JvmField val dialogContent: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
