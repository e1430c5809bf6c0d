package app.res
import androidx.compose.ui.res.StringResourceCalls

import androidx.compose.runtime.Composer

/** String resources, read with a hand-passed composer. */
object Strings {
    /** stringResource(id) */
    fun string(id: Int, composer: Composer): String = StringResourceCalls.stringResource(id, composer)
}
