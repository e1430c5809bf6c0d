package app.ui.content

/**
 * Content type of the item at an index of [items] (kind 1: the video grid, kind 3: a list); both use
 * the default content type, null.
 */
class ComposableIndexedHost(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
