package app.domain.sheet

/** A slot transformer of the billing sheet's slots: DISMISS maps any shown configuration to none. */
class ConfigState private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = null

    companion object {
        val DISMISS = ConfigState(0)
    }
}
