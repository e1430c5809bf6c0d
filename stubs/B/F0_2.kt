// Compose foundation LazyGridScope.items(list, key) key lambda: { index -> key(list[index]) } (kind 13), minified.
package B

class F0_2(val kind: Int, val a: Any?, val b: Any?) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (a as (Any?) -> Any).invoke((b as List<*>)[index])
}
