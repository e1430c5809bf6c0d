// Stand-in for Compose foundation's LazyListScope.items(count, contentType, itemContent) (androidx.compose.foundation.lazy.LazyListScope.items) with its lambdas in compiled form.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

/** items(count, key = null, contentType, content) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.itemsWithContentType(count: Int, contentType: Any?, content: Any) =
    items(count, null, contentType as (Int) -> Any?, content as @Composable LazyItemScope.(Int) -> Unit)
