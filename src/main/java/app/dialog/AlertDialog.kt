package app.dialog

/** The permission dialog's actions under the name its component takes them by. */
typealias AlertDialog = DialogConfig
