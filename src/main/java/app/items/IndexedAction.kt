package app.items

/** A click on the row at [index]: [onItem] gets the index (kind 0). */
class IndexedAction(private val onItem: (Any?) -> Unit, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() = onItem(index)
}
