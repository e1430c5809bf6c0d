// Stand-in for the key lambda of Compose foundation's LazyGridScope.items(list, key) (androidx.compose.foundation.lazy.grid): { index -> key(list[index]) }, a merged R8 lambda class (kind 13).
package androidx.compose.foundation.lazy.grid

class GridItemKeyLambda(val kind: Int, val key: Any?, val list: Any?) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke((list as List<*>)[index])
}
