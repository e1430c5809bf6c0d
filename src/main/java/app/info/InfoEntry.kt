package app.info

/** An info card's entry (ContentLambda kind 6): its title and the clickable detail under it. */
data class InfoEntry(val title: String, val detail: String)
