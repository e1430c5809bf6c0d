package app.compose
import androidx.compose.ui.res.StringResourceCalls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Code the compiler shares between composables (outlines), with the composer passed by hand. */
object ComposeOutlines {
    /** A new MutableInteractionSource, stored in the current slot. */
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** A string resource read inside its own replace group [key]. */
    fun stringInGroup(composer: Composer, key: Int, id: Int, resourceComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResourceCalls.stringResource(id, resourceComposer)
        composer.endReplaceGroup()
        return text
    }

    /** An empty replace group [key], then the exception of a `when` that matched no branch. */
    fun unexpectedBranch(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
