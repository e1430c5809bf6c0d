package app.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Code the compiled screens share (R8 outlines): a spacer before a string, and the end of a when that matched no branch. */
object ComposeOutlines {
    /** A Spacer of [height] dp on [modifier], then the string [id]; both run with [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun spacedString(modifier: Modifier, height: Float, composer: Composer, id: Int, sameComposer: Composer): String {
        val body: @Composable () -> String = {
            Spacer(modifier.height(height.dp))
            stringResource(id)
        }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** A when over a state met a value it has no branch for: the open group [key] is closed and the error returned to throw. */
    @JvmStatic
    fun unmatchedBranch(composer: Composer, key: Int, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
