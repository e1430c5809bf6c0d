package component

/** The app's component context under another name. */
typealias ComponentContext = app.component.ComponentContext
