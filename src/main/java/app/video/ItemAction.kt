package app.video

/** A list row's long press: kind 5 does nothing (the rows of the item panel have no long-press action). */
class ItemAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
