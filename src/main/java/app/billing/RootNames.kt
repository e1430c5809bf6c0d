package app.billing

/** The search screens' dependencies, as the large-file root names them. */
typealias ChildDependencies = FileActions

/** The root's output callback: it is called with CloseEvent when the feature closes. */
typealias LifecycleHost = (Any?) -> Unit

/** The search's failed state, under the name the search coroutine uses. */
typealias SearchFailedState = SearchErrorState
