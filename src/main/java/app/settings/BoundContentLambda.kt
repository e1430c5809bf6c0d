/*
 * Renders one of three composable slot bodies, chosen by kind and fed one bound value, for callers
 * that hold a Composer directly. invoke wraps Content in a composable lambda and runs it under the
 * handed composer. Content casts value to the type its kind expects. In kind 0, the threshold
 * sheet keeps one local step state that both the slider (ContentLambda kind 4) and the size label
 * read. The sort sheet draws its option list through ContentLambda kind 3.
 */
package app.settings

import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dimens.Dimensions
import app.prefs.GeneralSettingsDialog
import app.screens.ResultScreenComponent
import app.theme.AppTheme
import app.ui.ContentLambda
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.mivetix.cleaner.R

/**
 * Composable slot contents bound to one value, called as (scope, composer, changed). Kind 0: the
 * settings sheet's body for a [GeneralSettingsDialog] (slider or option list); kind 2: the slider's
 * thumb in the given colours; kind 9: the compressed video's image, a click opens its preview.
 */
class BoundContentLambda(private val kind: Int, private val value: Any?) : (Any?, Composer, Int) -> Unit {

    /**
     * The incoming changed flags are dropped, and the body always runs with 0.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(scope) }
        // The cast relies on a composable lambda also being callable as (Composer, Int) -> Unit,
        // so it can run under the composer it is given.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content(scope: Any?) {
        // Any kind other than 0 and 2 takes the image branch, so an unexpected kind fails at the
        // cast to ResultScreenComponent instead of drawing nothing.
        when (kind) {
            0 -> SheetBody(value as GeneralSettingsDialog)
            // remember keeps one interaction source for this call site across recompositions.
            2 -> SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }, colors = value as SliderColors)
            else -> {
                // scope is the handed slot scope and must be Coil's SubcomposeAsyncImageScope; a
                // click on the loaded image calls openPreview.
                val screen = value as ResultScreenComponent
                (scope as SubcomposeAsyncImageScope).SubcomposeAsyncImageContent(Modifier.clickable(onClick = screen::openPreview))
            }
        }
    }

    /** The sheet's title over the setting's control: the size slider or the list of video orders. */
    @Composable
    private fun SheetBody(dialog: GeneralSettingsDialog) {
        // Any dialog kind other than LARGE_FILE_THRESHOLD falls to the sort branch, which picks
        // both the title and the control.
        val threshold = dialog.kind == GeneralSettingsDialog.Kind.LARGE_FILE_THRESHOLD
        Text(
            stringResource(if (threshold) R.string.prefs_threshold_title else R.string.prefs_sort_title),
            Modifier.padding(Dimensions.itemPadding),
            style = AppTheme.typography.title,
        )
        if (threshold) {
            // The step is seeded from thresholdStep only on first composition and then lives here,
            // so later changes in the view model do not re-seed it. A fractional value truncates:
            // 2.7 becomes step 2.
            val step = remember { mutableIntStateOf(dialog.viewModel.thresholdStep.value.toInt()) }
            // The slider is handed the same step state that the size label below reads, with the
            // view model alongside.
            ContentLambda(4, step, dialog.viewModel).invoke(null, currentComposer, 0)
            // coerceIn keeps an out-of-range step from indexing past valueSteps: step 9 with five
            // thresholds shows the fifth, and step -1 shows the first.
            val bytes = OptionRows.valueSteps[step.intValue.coerceIn(0, OptionRows.valueSteps.lastIndex)]
            // formatShortFileSize renders the byte count for the current locale with a short unit.
            Text(Formatter.formatShortFileSize(LocalContext.current, bytes), Modifier.padding(horizontal = 16.dp))
        } else {
            // The option list gets the view model and its current selectedOption.
            ContentLambda(3, dialog.viewModel, dialog.viewModel.selectedOption).invoke(null, currentComposer, 0)
        }
        Spacer(Modifier.height(24.dp))
    }
}
