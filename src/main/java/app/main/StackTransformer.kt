package app.main

/** Stack transformers: [DEFAULT] drops the top entry, keeping at least one. */
object StackTransformer {
    val DEFAULT: (List<Any>) -> List<Any> = { stack -> if (stack.size > 1) stack.dropLast(1) else stack }
}
