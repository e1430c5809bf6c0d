package app.main

/**
 * The completion callbacks of the main host's navigations (onComplete(newStack, oldStack) of a
 * stack or slot navigation); [id] tells the call site. The host needs no work once a navigation
 * is done, so each one returns without acting.
 */
class HostNavigationCallback(val id: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newState: Any?, oldState: Any?) = Unit
}
