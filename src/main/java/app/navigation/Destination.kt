package app.navigation

/**
 * A child of the main host's stack: the dashboard ([MainScreenState]) or one tool screen (the
 * `*Destination` classes, each wrapping its tool's component).
 */
abstract class Destination
