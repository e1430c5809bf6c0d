package action

/**
 * Base of the Preferences subscription section's events that carry a value (a code to copy, a
 * link to open).
 */
abstract class Action : app.events.UiEvent()
