package notifications

/** The app's notifications. */
typealias Notifier = app.batteryinfo.Notifications
