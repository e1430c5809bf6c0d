package di

/** The app's navigator (di.ModuleDefinitions(0)): the navigation holder of the tabs. */
typealias AppNavigator = app.navigation.NavigationHolder
