package preferences

/** The app's stored preferences (di.ModuleDefinitions(11)): the tools' preference store. */
typealias PreferencesStore = app.settings.PreferenceStorage
