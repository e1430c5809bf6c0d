package core

/** The app-wide services handed to a feature component, under another package name. */
typealias Dependencies = di.Dependencies
