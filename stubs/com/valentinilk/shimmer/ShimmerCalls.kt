// Stand-in for compose-shimmer's Modifier.shimmer(customShimmer) (com.valentinilk.shimmer.shimmer) called with a hand-passed composer.
package com.valentinilk.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ShimmerCalls {
    /** modifier.shimmer(shimmer), run with the composer it is handed. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shimmer(modifier: Modifier, shimmer: Shimmer?, composer: Composer, changed: Int): Modifier {
        val block: @Composable () -> Modifier = { if (shimmer != null) modifier.shimmer(shimmer) else modifier.shimmer() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> Modifier).invoke(composer, 0)
    }
}
