package app.lambdas

/**
 * Stack transformers for StackNavigation.navigate, chosen by [kind]: 20 and 22 bring the configuration
 * [argument] to the front (any entry of its class is dropped and it goes on top, as Decompose's
 * bringToFront does), 21 replaces the whole stack with the configurations in the array [argument].
 */
class LambdaFactory<C : Any>(private val kind: Int, private val argument: Any) : (List<C>) -> List<C> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(stack: List<C>): List<C> = when (kind) {
        21 -> (argument as Array<out C>).toList()
        else -> {
            val configuration = argument as C
            stack.filterNot { it::class == configuration::class } + configuration
        }
    }
}
