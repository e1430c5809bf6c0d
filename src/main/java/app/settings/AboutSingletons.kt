/*
 * Provides the about item's two fixed composables, each one lambda instance exposed as a static
 * field.
 */
package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** The about item's fixed texts: the installed version over the privacy-policy link. */
object AboutSingletons {
    /**
     * Reads the version from the package manager on each composition; a null versionName is shown
     * as an empty string.
     */
    @JvmField
    val title: @Composable () -> Unit = {
        val context = LocalContext.current
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        Text(stringResource(R.string.about_version, version))
    }

    @JvmField
    val summary: @Composable () -> Unit = { Text(stringResource(R.string.privacy_policy)) }
}
