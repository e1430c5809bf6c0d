package app.ui.lambdas

/** A one-argument lambda picked by [kind]; kind 10 is AnimatedVisibility's predicate (shown while the state is true). */
class IndexedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        10 -> p1 == true
        else -> throw IllegalStateException("IndexedLambda kind $kind")
    }
}
