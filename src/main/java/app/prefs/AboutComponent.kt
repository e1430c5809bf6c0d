package app.prefs

/** The about screen of the Preferences tab (ContentLambda kind 7) is the stack's info child. */
typealias AboutComponent = app.billing.flow.InfoComponent
