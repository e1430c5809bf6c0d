package app.permission2

/** A child slot's initial configuration: empty (no dialog open). */
object SlotDefault : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
