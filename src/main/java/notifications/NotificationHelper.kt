package notifications

/** The app's notifications. */
typealias NotificationHelper = app.batteryinfo.Notifications
