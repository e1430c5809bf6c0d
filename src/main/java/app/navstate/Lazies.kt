package app.navstate

import app.lazy.LazyValue

/** kotlin.lazy for the Java state classes: the value is a [LazyValue]. */
object Lazies {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> =
        object : LazyValue<T>, Lazy<T> by kotlin.lazy(mode, initializer) {}
}
