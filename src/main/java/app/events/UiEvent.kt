package app.events

/**
 * Base of the Preferences subscription section's events (SubscriptionsComponent.Event): what the
 * user tapped.
 */
abstract class UiEvent
