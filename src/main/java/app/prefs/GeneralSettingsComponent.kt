package app.prefs

/** The settings screen of the Preferences tab (ContentLambda kind 1) is the stack's search-preferences child. */
typealias GeneralSettingsComponent = app.billing.flow.SearchPreferencesComponent
