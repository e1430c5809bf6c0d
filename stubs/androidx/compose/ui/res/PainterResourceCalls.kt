// Stand-in for Compose UI's painterResource (androidx.compose.ui.res.painterResource) called with a hand-passed composer.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResourceCalls {
    /** painterResource(id) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer): Painter {
        val body: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}
