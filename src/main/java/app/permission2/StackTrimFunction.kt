/*
 * Functions passed to the stack navigation to reshape the configuration list; modes 0 and 1 drop
 * the top entry, other modes yield null.
 */
package app.permission2

class StackTrimFunction(
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val stack = value as List<*>
            // A list of one or none is returned as is: [A, B] becomes [A], [A] stays [A].
            if (stack.size > 1) kotlin.collections.CollectionCalls.dropLastOne(stack) else stack
        }

        1 -> {
            val stack = value as List<*>
            if (stack.size > 1) kotlin.collections.CollectionCalls.dropLastOne(stack) else stack
        }

        2 -> null
        else -> null
    }

    companion object {

        val DROP_TOP = StackTrimFunction(mode = 0)

        val DROP_TOP_ALT = StackTrimFunction(mode = 1)

        val TO_NULL = StackTrimFunction(mode = 2)

        val TO_NULL_ALT = StackTrimFunction(mode = 3)
    }

}
