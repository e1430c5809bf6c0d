package app.picker

/** The app's saved settings as the main host hands them to its tools (the app manager keeps its sort order there). */
typealias Settings = settings.PreferenceStore
