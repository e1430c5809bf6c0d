/*
 * TabIndicator draws the indicator under the tab at tabIndex, in the accent color of
 * LocalAppColors. It takes the tab's bounds from the position list passed as the first argument.
 * If tabIndex is not below the list size, nothing is drawn. An empty replace group with its own
 * key is still opened and closed in that case, so both outcomes keep a group at this spot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.files

import app.ui.function.ComposableScopeContent
import androidx.compose.runtime.*
import app.ui.tabs.TabBounds
import app.ui.tabs.tabIndicator
import app.ui.theme.AppColors
import app.theme.LocalAppColors

class TabIndicator(
    val tabIndex: Int,
    val indicatorShape: androidx.compose.foundation.shape.RoundedCornerShape
) : ComposableScopeContent {

    override fun invoke(list: Any?, c: Any?, changed: Any?): Any {
        val positions = list as List<*>
        val composer = c as Composer
        (changed as Number).toInt()
        // The list size is read on each call, so a list that shrinks below tabIndex switches to
        // the empty group.
        val size = positions.size
        val index = this.tabIndex
        if (index < size) {
            composer.startReplaceGroup(902598457)
            val element = positions.get(index) as TabBounds
            val color = (composer.consume(LocalAppColors) as AppColors).accent
            tabIndicator(null, this.indicatorShape, 0.0f, 4, color, element, composer, 3072, 5)
            composer.end(false)
        } else {
            composer.startReplaceGroup(902908860)
            composer.end(false)
        }
        return kotlin.Unit
    }
}
