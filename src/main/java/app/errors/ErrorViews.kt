/*
 * Draws a full-screen error from a Throwable, centering its message above a retry button, and runs
 * that composable body with a Composer its caller passes in.
 */
package app.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivetix.cleaner.R

/** A full-screen error: its message and a retry button. */
object ErrorViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ErrorView(modifier: Modifier, error: Throwable, onRetry: () -> Unit, composer: Composer, changed: Int) {
        // This body is run below through the (Composer, Int) cast, because composable lambdas take
        // those arguments at runtime. The changed parameter is ignored and 0 is passed.
        val body: @Composable () -> Unit = {
            Column(
                modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A Throwable's message can be null, so its toString stands in.
                Text(error.message ?: error.toString())
                Button(onClick = onRetry) { Text(stringResource(R.string.video_error_retry)) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
