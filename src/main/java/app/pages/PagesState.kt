package app.pages

/** A pager's pages, and what an index outside them shows. */
data class PagesState(val items: List<Any?>, val fallback: Any?)
