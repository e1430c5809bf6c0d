package settings

/** The app's settings store. */
typealias SettingsStore = app.settings.PreferenceStorage
