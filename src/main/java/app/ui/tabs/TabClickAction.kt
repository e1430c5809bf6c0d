package app.ui.tabs

import app.inject.MainTabsComponent
import app.inject.TabConfiguration

/** Click on main tab [index]: 0 the first (dashboard) tab, any other value the second (settings) tab. */
class TabClickAction(val component: MainTabsComponent, val index: Int) : () -> Unit {
    override fun invoke() {
        component.switchTo(if (index == 0) TabConfiguration.FirstTab else TabConfiguration.SecondTab)
    }
}
