package state

/** kotlin.lazy(mode, initializer). */
object Lazies {
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
