package app.component

/** The app's component context under another name. */
typealias AppComponentContext = ComponentContext
