package app.main

/**
 * The main menu (dashboard grid): one call per entry, in grid order. The component behind the main
 * screen implements it and opens the feature.
 */
interface MenuComponent {
    fun onSmartSearchClicked()

    fun onLargeFilesClicked()

    fun onDuplicatesClicked()

    fun onAppManagerClicked()

    fun onVideoCompressorClicked()

    fun onBatteryInfoClicked()
}
