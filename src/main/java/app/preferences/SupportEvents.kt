package app.preferences

/** What the user does on the support screen. */
sealed interface SupportEvent

/** Back: leave the support screen. */
object SupportNavigationEvent : SupportEvent

/** Write to support by e-mail. */
object SupportEmailEvent : SupportEvent
