package app.batteryinfo

/** Sets up the app's notification channels for the main host. No member is called yet: the main screen only receives it. */
class Notifications
