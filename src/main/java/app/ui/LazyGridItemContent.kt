/*
 * Renders one cell of the menu grid from a branch index. Branch 0 draws a full-width WideButton
 * with the shared MenuGridContent.buttonContent, and every other value draws a ThemedIconItem with
 * a fixed icon, title and summary. Each cell's click handler is a ClickAction built from the same
 * menu and that cell's own index.
 */
package app.ui

import com.mivetix.cleaner.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.MenuComponent
import app.ui.components.WideButton

/** Content of one menu grid item; [branch] selects which item is shown. */
class LazyGridItemContent(val menu: MenuComponent, val branch: Int) {

  @Composable
  fun Content() {
    when (branch) {
      0 -> {
        // remember keyed on menu keeps the same ClickAction across recompositions, and rebuilds it
        // only when a different MenuComponent instance is passed, so the button always receives a
        // stable onClick.
        val onClick = remember(menu) { ClickAction(menu, 0) }
        WideButton(
            modifier = Modifier.padding(vertical = 24.dp).fillMaxWidth(1.0f),
            onClick = onClick,
            content = MenuGridContent.buttonContent,
        )
      }
      1 -> {
        val onClick = remember(menu) { ClickAction(menu, 1) }
        ThemedIconItem(
            iconRes = R.drawable.ic_menu_large_files,
            titleRes = R.string.menu_large_files_title,
            summaryRes = R.string.menu_large_files_summary,
            onClick = onClick)
      }
      2 -> {
        val onClick = remember(menu) { ClickAction(menu, 2) }
        ThemedIconItem(
            iconRes = R.drawable.ic_menu_duplicates,
            titleRes = R.string.menu_duplicates_title,
            summaryRes = R.string.menu_duplicates_summary,
            onClick = onClick)
      }
      3 -> {
        val onClick = remember(menu) { ClickAction(menu, 3) }
        ThemedIconItem(
            iconRes = R.drawable.ic_menu_app_manager,
            titleRes = R.string.menu_app_manager_title,
            summaryRes = R.string.files_icon_description,
            onClick = onClick)
      }
      4 -> {
        val onClick = remember(menu) { ClickAction(menu, 4) }
        ThemedIconItem(
            iconRes = R.drawable.ic_menu_video_compressor,
            titleRes = R.string.menu_video_compressor_title,
            summaryRes = R.string.menu_video_compressor_summary,
            onClick = onClick)
      }
      else -> {
        // This case covers 5 and every other unmatched value, negatives included, and it always
        // builds ClickAction with index 5, whatever branch holds.
        val onClick = remember(menu) { ClickAction(menu, 5) }
        ThemedIconItem(
            iconRes = R.drawable.ic_menu_battery_info,
            titleRes = R.string.menu_battery_info_title,
            summaryRes = R.string.menu_battery_info_summary,
            onClick = onClick)
      }
    }
  }
}
