// androidx.compose.animation.core.FiniteAnimationSpec, as Java fields hold it
package r

import androidx.compose.animation.core.FiniteAnimationSpec

class a0_2<T>(val spec: FiniteAnimationSpec<T>) : FiniteAnimationSpec<T> by spec
