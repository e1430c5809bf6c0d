package app.prefs

/** The list screen of the Preferences tab (ContentLambda kind 5) is the stack's root: the list of settings screens. */
typealias ListScreenComponent = app.billing.flow.RootComponent
