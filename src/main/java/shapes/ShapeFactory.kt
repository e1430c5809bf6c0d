package shapes

import app.lazy.LazyValue

/** kotlin.lazy(initializer) (synchronized) as the Java holders call it: the value is a [LazyValue]. */
object ShapeFactory {
    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): LazyValue<T> =
        object : LazyValue<T>, Lazy<T> by lazy(initializer) {}
}
