// Stand-in for the minified Compose UI resources facade (androidx.compose.ui.res.stringResource) called with a hand-passed composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package a5

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object a_2 {
    /** stringResource(id): read through the composer, so the caller recomposes when the configuration changes. */
    @JvmStatic
    fun F(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun G(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }
}
