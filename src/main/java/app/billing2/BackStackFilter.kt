package app.billing2

/**
 * Navigation transformers of the video compressor: given the current configurations (a list for
 * the stack, a configuration or null for a slot), return the new ones.
 */
class BackStackFilter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = when (kind) {
        // A sheet slot: closed.
        0 -> null
        // The stack: its top screen is removed.
        1 -> (current as List<*>).dropLast(1)
        // The stack: back to its first screen (the video list).
        12 -> (current as List<*>).take(1)
        13 -> (current as List<*>).dropLast(1)
        else -> throw IllegalArgumentException("No stack change of kind $kind")
    }

    companion object {
        val DISMISS_SHEET = BackStackFilter(0)
        val DISMISS_RESULT = BackStackFilter(1)
        val DISMISS_COMMAND = BackStackFilter(1)
    }
}
