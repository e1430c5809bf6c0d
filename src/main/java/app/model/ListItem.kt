package app.model

/** A row of the item panel (ContentLambda kind 8): its title and an optional subtitle. */
data class ListItem(val title: String, val subtitle: String? = null)
