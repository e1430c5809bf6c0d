package app.settings

import app.viewmodel.SettingsViewModel

/** An option row's click: selects [value] in [viewModel]. */
class SelectOptionAction(private val viewModel: SettingsViewModel, private val value: Float) : () -> Unit {
    override fun invoke() = viewModel.selectOption(value)
}
