package app.compress

import app.domain.stats.SortMethod
import app.ui.material.ResourceFormatter

/**
 * Every sort change passes the same 0 to ResourceFormatter; only method varies.
 */
data class ChangeSortMethod(val method: SortMethod) : ResourceFormatter(0)
