package app.navigation

/** The main host's holder of screen state. No member is called yet: the main screen only receives it. */
class StateHolder
