package app.files

import U.*
import app.ui.tabs.TabBounds
import app.ui.tabs.tabIndicator
import app.ui.theme.AppColors
import app.theme.LocalAppColors

class TabIndicator(
    val tabIndex: Int,
    val indicatorColor: androidx.compose.foundation.shape.RoundedCornerShape
) : X8.f {

    override fun b(list: Any?, c: Any?, changed: Any?): Any {
        val positions = list as List<*>
        val composer = c as U.p_2
        (changed as Number).toInt()
        val size = positions.size
        val index = this.tabIndex
        // Nothing is drawn when tabIndex is not below positions.size, for example tabIndex 3 with
        // three positions. Without this check, positions.get would throw.
        if (index < size) {
            composer.W(902598457)
            val element = positions.get(index) as TabBounds
            val brush = (composer.j(LocalAppColors) as AppColors).accent
            tabIndicator(null, this.indicatorColor, 0.0f, 4, brush, element, composer, 3072, 5)
            composer.p(false)
        } else {
            // The empty branch still pairs its own W key with p(false).
            composer.W(902908860)
            composer.p(false)
        }
        return kotlin.Unit
    }
}
