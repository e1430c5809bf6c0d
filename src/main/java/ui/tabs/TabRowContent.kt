/*
 * Draws one tab's body: a full-width box of fixed height, selectable with the Tab role, that holds
 * a centred row for the caller's content. Tab builds one on each composition and calls invoke at
 * once, so the object only carries the arguments into composition. The row is laid over the box
 * rather than sizing it, so tabHeight alone decides the tab's height whatever the content
 * measures.
 */
package ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

class TabRowContent(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val tabHeight: Dp,
    private val contentPadding: Dp,
    private val content: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // The caller's modifier comes before selectable, so anything it adds wraps the clickable
        // area; clicks reach onClick only while enabled is true, and the selected flag is exposed
        // to accessibility services.
        Box(
            modifier = modifier
                .selectable(
                    selected = selected,
                    enabled = enabled,
                    role = Role.Tab,
                    onClick = onClick
                )
                .fillMaxWidth()
                .height(tabHeight)
        ) {
            // matchParentSize takes the box's size without changing it, and contentPadding insets the
            // row on all four sides.
            Row(
                modifier = Modifier.padding(contentPadding).matchParentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}
