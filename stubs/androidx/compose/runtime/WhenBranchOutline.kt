// R8 outline of compiled Compose code (androidx.compose.runtime.Composer): an empty replace group for a `when` with no matching branch, then the NoWhenBranchMatchedException to throw.
package androidx.compose.runtime

object WhenBranchOutline {
    /** startReplaceGroup(key); end(isNode); returns the exception the caller throws. */
    fun noBranchMatched(composer: Composer, key: Int, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.end(isNode)
        return NoWhenBranchMatchedException()
    }
}
