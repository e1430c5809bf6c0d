package app.compressor

/**
 * The completion handed to the compressor's navigate calls (new and old configurations); the
 * stack change needs nothing further, so it does nothing. The kind is the call site's tag.
 */
class CompressorNavigationCallback(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(newConfigurations: Any?, oldConfigurations: Any?): Any? = Unit
}
