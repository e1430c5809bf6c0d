// R8 outline of Compose code: startReplaceGroup(key); endReplaceGroup(); then the NoWhenBranchMatchedException to throw.
package app.errors

import androidx.compose.runtime.Composer

object WhenErrors {
    fun noBranchMatched(composer: Composer, key: Int, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
