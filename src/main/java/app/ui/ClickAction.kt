package app.ui

import app.main.MenuComponent

/** Click on menu entry [index]: 0 the smart-search button, 1 to 5 the tiles; other values act as 5. */
class ClickAction(val menu: MenuComponent, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> menu.onSmartSearchClicked()
            1 -> menu.onLargeFilesClicked()
            2 -> menu.onDuplicatesClicked()
            3 -> menu.onAppManagerClicked()
            4 -> menu.onVideoCompressorClicked()
            else -> menu.onBatteryInfoClicked()
        }
    }
}
