package cache

/**
 * A typed value kept on disk: every read goes through [reader], every write through [writer].
 */
class DiskCache<T>(
    val key: String,
    private val reader: () -> T,
    private val writer: (T) -> Unit,
) {
    var value: T
        get() = reader()
        set(value) = writer(value)
}
