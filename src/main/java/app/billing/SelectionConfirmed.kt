package app.billing

import app.dialog.DialogResult

/** The sort dialog was confirmed; [enabled] is the chosen direction (true = descending). */
data class SelectionConfirmed(val enabled: Boolean) : DialogResult
