package app.children

/** A read-only list of [size] elements, each made by [element] when first read and kept. */
class LazyList<out T>(override val size: Int, private val element: (Int) -> T) : AbstractList<T>() {
    private val cache = arrayOfNulls<Any?>(size)
    private val made = BooleanArray(size)

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        if (!made[index]) {
            cache[index] = element(index)
            made[index] = true
        }
        return cache[index] as T
    }
}
