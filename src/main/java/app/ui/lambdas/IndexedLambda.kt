package app.ui.lambdas

/** A one-argument lambda picked by [kind]; kind 10 is AnimatedVisibility's predicate (shown while the state is true). */
class IndexedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(visible: Any?): Any? = when (kind) {
        10 -> visible == true
        else -> throw IllegalStateException("IndexedLambda kind $kind")
    }
}
