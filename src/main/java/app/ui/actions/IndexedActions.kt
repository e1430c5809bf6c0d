package app.ui.actions

/**
 * A row's select action: hands the row's [index] to [onItem]. [kind] is the compiled lambda
 * group's case (3 for an active row, 4 for an inactive one); both select the row.
 */
class IndexedActions(private val onItem: Function1<*, *>, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onItem as (Int) -> Any?).invoke(index)
    }
}
