// Stand-in for Compose UI stringResource (androidx.compose.ui.res.stringResource) called with a hand-passed composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object StringResourceCalls {
    /** stringResource(id): read through the composer, so the caller recomposes when the configuration changes. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }
}
