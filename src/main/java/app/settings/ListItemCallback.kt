/*
 * Fills a lazy list with four preference rows, each made of a title slot, a summary slot and a
 * click that calls one of the list screen's open methods. The first three rows reuse the texts
 * from AdvancedSettingsSingletons. The about row's texts live in this class's companion. Every row
 * is drawn through PreferenceItems.PreferenceItem with the long press turned off.
 */
package app.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.Dimensions
import app.prefs.ListScreenComponent
import com.mivetix.cleaner.R

/**
 * The list screen's content (kind 0): the Preferences tab's entries, each opening its screen
 * through the root: subscription, search settings, support and about.
 */
class ListItemCallback(private val screen: ListScreenComponent, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // Each item block is its own composable; the items have no keys, so they are identified by
        // position.
        list.item { Entry(AdvancedSettingsSingletons.firstTitle, AdvancedSettingsSingletons.firstSummary, screen::openSubscription) }
        list.item { Entry(AdvancedSettingsSingletons.secondTitle, AdvancedSettingsSingletons.secondSummary, screen::openPreferences) }
        list.item { Entry(AdvancedSettingsSingletons.thirdTitle, AdvancedSettingsSingletons.thirdSummary, screen::openSupport) }
        list.item { Entry(aboutTitle, aboutSummary, screen::openAbout) }
    }

    @Composable
    private fun Entry(title: @Composable () -> Unit, summary: @Composable () -> Unit, onClick: () -> Unit) {
        // PreferenceItem ignores the changed value 432. The defaults value 16 sets the bit that
        // drops onLongClick, so the row gets no long press whatever is passed in that slot.
        PreferenceItems.PreferenceItem(Modifier.padding(Dimensions.itemPadding), title, summary, onClick, null, currentComposer, 432, 16)
    }

    private companion object {
        /**
         * Kept in the companion, so these two lambdas are created once and shared by every
         * instance.
         */
        val aboutTitle: @Composable () -> Unit = { Text(stringResource(R.string.prefs_about_title)) }
        val aboutSummary: @Composable () -> Unit = { Text(stringResource(R.string.prefs_about_summary)) }
    }
}
