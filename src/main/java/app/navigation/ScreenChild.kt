package app.navigation

/** The main host's stack child under the name [MainScreenState] uses. */
typealias ScreenChild = Destination
