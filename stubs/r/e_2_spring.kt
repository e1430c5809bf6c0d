// androidx.compose.animation.core.spring for an IntOffset threshold (member p of the minified animation-core facade r.e_2)
package r

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * spring(dampingRatio, stiffness, visibilityThreshold) with the compiled-form defaults mask: bit 0
 * takes DampingRatioNoBouncy, bit 1 StiffnessMedium, bit 2 no threshold.
 */
fun springOf(dampingRatio: Float, stiffness: Float, visibilityThreshold: androidx.compose.ui.unit.PackedIntOffset?, defaults: Int): a0_2<IntOffset> =
    a0_2(
        spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold?.offset(),
        )
    )
