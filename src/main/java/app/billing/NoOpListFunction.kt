package app.billing

/**
 * A function that always returns [Unit]; for kinds other than 0 and 1
 * both arguments are expected to be lists.
 */
class NoOpListFunction(val kind: Int) : (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            else -> {
                // For other kinds, a null or non-list argument throws before Unit is returned.
                val list1 = p1 as List<*>
                val list2 = p2 as List<*>
                Unit
            }
        }
    }
}
