/*
 * Lays out a two-line comparison of an original video and its result. Each line carries a label,
 * with the before and after values joined by an arrow. The public entry takes a raw composer and
 * runs its composable body with it, so callers without composable types can draw it.
 */
package app.details

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.video.VideoInfo
import com.mivetix.cleaner.R

/** The compressor's before/after table of a video: size and dimensions, original against result. */
object VideoDetails {
    /** [done] tells a finished result (the result screen) from an estimate (the settings screen). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun VideoComparison(modifier: Modifier?, done: Boolean, original: VideoInfo, result: VideoInfo, composer: Composer, changed: Int) {
        // The body reads LocalContext inside the composition, so the formatter gets the composing
        // context.
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Both sizes pass through the platform's short file-size formatter.
                Line(stringResource(R.string.video_size_title), Formatter.formatShortFileSize(context, original.size), Formatter.formatShortFileSize(context, result.size))
                // The dimensions come preformatted from each video's format.
                Line(stringResource(R.string.video_info_title), original.format.dimensions, result.format.dimensions)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Line(label: String, before: String, after: String) {
        // SpaceBetween keeps the label at the start and the values at the end.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = AppTheme.typography.label)
            // One text holds both values, so they share a single style.
            Text("$before \u2192 $after", style = AppTheme.typography.body)
        }
    }
}
