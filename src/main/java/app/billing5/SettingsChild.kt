package app.billing5

/** A child of the Preferences tab's stack: the screen shown for one configuration. */
abstract class SettingsChild
