package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.MenuComponent
import app.ui.components.WideButton

/** Content of one menu grid item; [branch] selects which item is shown. */
class LazyGridItemContent(val context: MenuComponent, val branch: Int) {

  @Composable
  fun Content() {
    // Branches 0 to 4 are matched exactly. Any other value, including 5, renders the last item.
    when (branch) {
      0 -> {
        // Keying remember on the menu component rebuilds the click action when the component
        // changes. Otherwise it keeps the same instance across recompositions.
        val onClick = remember(context) { ClickAction(context, 0) }
        WideButton(
            modifier = Modifier.padding(vertical = 24.dp).fillMaxWidth(1.0f),
            onClick = onClick,
            content = MenuGridContent.buttonContent,
        )
      }
      1 -> {
        val onClick = remember(context) { ClickAction(context, 1) }
        ThemedIconItem(
            resourceId = 2131230979,
            titleRes = 2131886305,
            summaryRes = 2131886219,
            onClick = onClick)
      }
      2 -> {
        val onClick = remember(context) { ClickAction(context, 2) }
        ThemedIconItem(
            resourceId = 2131230980,
            titleRes = 2131886304,
            summaryRes = 2131886220,
            onClick = onClick)
      }
      3 -> {
        val onClick = remember(context) { ClickAction(context, 3) }
        ThemedIconItem(
            resourceId = 2131230973,
            titleRes = 2131886302,
            summaryRes = 2131886212,
            onClick = onClick)
      }
      4 -> {
        val onClick = remember(context) { ClickAction(context, 4) }
        ThemedIconItem(
            resourceId = 2131230972,
            titleRes = 2131886307,
            summaryRes = 2131886221,
            onClick = onClick)
      }
      else -> {
        // The action index is fixed at 5 here, whatever [branch] held, so unexpected values still
        // trigger the last action.
        val onClick = remember(context) { ClickAction(context, 5) }
        ThemedIconItem(
            resourceId = 2131230970,
            titleRes = 2131886303,
            summaryRes = 2131886204,
            onClick = onClick)
      }
    }
  }
}
