package app.main

/** Completion of a main-stack navigation ([id] names the caller); nothing to do. */
class NavigationCallback(val id: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) = Unit
}
