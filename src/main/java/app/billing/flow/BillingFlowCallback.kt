package app.billing.flow

/** Completion of a billing-flow navigation ([id] names the caller); nothing to do. */
class BillingFlowCallback(val id: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) = Unit
}
