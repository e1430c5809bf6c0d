package app.ui.common

/** An action with nothing to do ([kind] is the compiled lambda group's case, 5 here). */
class DefaultActions(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
