package app.settings

import app.prefs.GeneralSettingsComponent
import app.prefs.GeneralSettingsDialog

/** The settings screen's item clicks: 1 edits the large-file size, 2 the video order; any other closes the screen. */
class GeneralSettingsAction(private val settings: GeneralSettingsComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> settings.openDialog(GeneralSettingsDialog.Kind.LARGE_FILE_THRESHOLD)
            2 -> settings.openDialog(GeneralSettingsDialog.Kind.COMPRESSOR_SORT)
            else -> settings.close()
        }
    }
}
