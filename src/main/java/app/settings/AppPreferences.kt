package app.settings

/** The app's preferences (the large-file search's and the media repository's). */
typealias AppPreferences = app.preferences.AppPreferences
