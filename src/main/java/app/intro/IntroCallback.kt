package app.intro

/** Completion of an intro navigation ([id] names the caller); nothing to do. */
class IntroCallback(val id: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) = Unit
}
