package app.billing

/** The search screens' dependencies, as the large-file root names them. */
typealias ChildDependencies = FileActions

/** The root's output callback: it is called with CloseEvent when the feature closes. */
typealias LifecycleHost = (Any?) -> Any?

/** The search's failed state, under the name the search coroutine uses. */
typealias SearchFailedState = SearchErrorState

/** The app's preferences, as the search screen names them (unused by it). */
typealias StateProvider = app.preferences.AppPreferences

/** The app component context, as the search screen names it. */
typealias ComponentContext = app.component.ComponentContext
