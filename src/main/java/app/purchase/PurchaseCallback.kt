package app.purchase

/** Completion of a purchase-screen navigation ([id] names the caller); nothing to do. */
class PurchaseCallback(val id: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) = Unit
}
