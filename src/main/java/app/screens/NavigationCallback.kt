package app.screens

/** Completion of a screen navigation, the main stack's one. */
typealias NavigationCallback = app.main.NavigationCallback
