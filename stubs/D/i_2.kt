// Stand-in for the minified Compose foundation LazyListScope (androidx.compose.foundation.lazy.LazyListScope); o = items(count, contentType, itemContent).
package D

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias i_2 = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.o(count: Int, contentType: Any?, content: Any) =
    items(count, null, contentType as (Int) -> Any?, content as @Composable LazyItemScope.(Int) -> Unit)
