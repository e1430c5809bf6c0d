package pager

/** A list of pages and the current one (di.ModuleDefinitions(27) moves to the next). */
data class Pages(val items: List<Any?>, val current: Int)
