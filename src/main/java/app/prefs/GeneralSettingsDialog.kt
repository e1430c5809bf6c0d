package app.prefs

import app.viewmodel.SettingsViewModel
import kotlinx.serialization.Serializable

/**
 * The bottom sheet of the settings screen that edits one setting: the large-file size on a slider
 * (ContentLambda kind 4) or the video order as a list of options (kind 3). Each change is stored
 * at once by [viewModel].
 */
class GeneralSettingsDialog(
    val kind: Kind,
    val viewModel: SettingsViewModel,
    private val onClose: () -> Unit,
) {
    @Serializable
    enum class Kind { LARGE_FILE_THRESHOLD, COMPRESSOR_SORT }

    fun close() = onClose()
}
