package app.dialog

/** What a dialog hands back to the screen that opened it. */
interface DialogResult
