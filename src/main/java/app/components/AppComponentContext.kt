package app.components

/** The app's component context under another name. */
typealias AppComponentContext = app.component.ComponentContext
