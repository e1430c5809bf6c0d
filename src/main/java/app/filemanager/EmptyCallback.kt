package app.filemanager

/** A navigation completion callback that does nothing; [kind] only tells the call sites apart. */
class EmptyCallback(@JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newValue: Any?, oldValue: Any?) = Unit
}
