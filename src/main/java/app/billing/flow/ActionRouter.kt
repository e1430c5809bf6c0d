package app.billing.flow

/** A child's output callback as the account sheet's Java code calls it. */
fun interface ActionRouter {
    fun invoke(output: Any)
}
