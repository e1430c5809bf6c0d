package app.compressor

/**
 * The completion handed to the compressor's navigate calls (new and old configurations); the
 * stack change needs nothing further, so it does nothing. The kind is the call site's tag.
 */
class CompressorNavigationCallback(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(newConfigurations: Any?, oldConfigurations: Any?): Any? = Unit
}

/** The settings screen, whose paywall sheet ChildOutputDispatcher case 5 closes. */
internal typealias CompressorSheetComponent = app.billing2.VideoSettingsComponent
