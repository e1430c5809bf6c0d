package app.domain.sheet

/** A slot navigation's completion callback that accepts the new and old configurations and ignores them. */
class ConfigCallback(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfiguration: Any?, oldConfiguration: Any?) {
        // nothing to do once the slot has changed
    }
}
