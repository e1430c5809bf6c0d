package app.billing5

import action.Action

/**
 * Action carrying a single url, with equality comparing that url.
 */
data class OpenSubscriptionsControl(val url: String) : Action()
