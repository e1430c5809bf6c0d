package app.value

/** The app-wide services handed to a feature component, under the main host's package name. */
typealias Dependencies = di.Dependencies
