package app.lists

/** A list screen's model: it hears which item was chosen. */
interface ListViewModel {
    fun onEvent(event: ItemSelected)
}

/** The item at [index] was chosen. */
data class ItemSelected(val index: Int)
