package app.permission2

/**
 * The completion of the main screen's own navigations (onComplete(newStack, oldStack)); [id]
 * tells the call site. Nothing is left to do once the stack has changed.
 */
class NavigationCompleteCallback(val id: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newStack: Any?, oldStack: Any?) = Unit
}
