/*
 * FileSizeCard fills a ColumnScope with two layout nodes built by hand. The first is a full-width
 * header row at least 38 high, tinted with cardBackground at 0.4 alpha, with a centered title. The
 * second is a padded column holding the size and resolution lines. Each node follows one sequence:
 * build its measure policy and read the key hash and local map, start a reusable node, create or
 * reuse it, set its properties, emit its children, and close it with composer.end(true). The
 * estimated flag only decides whether the size text gets a "~" prefix, inside its own replace
 * group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.files
import androidx.compose.ui.res.StringResourceCalls
import com.mivetix.cleaner.R

import app.ui.function.ComposableScopeContent
import androidx.compose.ui.node.ComposeUiNodeMembers
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.ArrangementCalls
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.material3.TextCalls
import android.content.Context
import android.text.format.Formatter
import androidx.compose.ui.platform.LocalContext
import app.domain.stats.VideoResolution
import app.domain.stats.VideoModel
import app.ui.dimens.Dimens
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

/**
 * A header strip sits above a column that holds the file size and the resolution. sizeColor and
 * resolutionColor tint those two lines.
 */
class FileSizeCard(
    val estimated: Boolean,
    val videoInfo: VideoModel,
    val sizeColor: Long,
    val resolutionColor: Long
) : ComposableScopeContent {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val cardScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When shouldRun is false, neither node is touched and the whole subtree is skipped at the
        // end with skipToGroupEnd.
        val shouldRun = composer.shouldExecute(changed and 1, (changed and 0x11) != 16)
        if (shouldRun) {
            val modifier = androidx.compose.ui.Modifier
            val width = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            // heightIn gives a minimum of 38 and passes Float.NaN as the upper bound, so the
            // header can grow taller than 38.
            val height = SizeModifiers.heightIn(width, 38, Float.NaN)
            val cardColor = (composer.consume(LocalAppColors) as AppColors).cardBackground
            // The header uses the card background copied with 0.4, a lighter tint of the same
            // color.
            val headerColor = androidx.compose.ui.graphics.ColorCalls.copy(cardColor, 0.4f)
            val boxModifier = androidx.compose.foundation.BackgroundModifiers.background(height, headerColor, androidx.compose.ui.graphics.RectangleShape)
            val measurePolicy = androidx.compose.foundation.layout.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, boxModifier)
            // This node must be closed by composer.end(true) after its children. The title Text
            // emitted before that close becomes the row's only child.
            composer.startReusableNode()
            // createNode runs only while the composer is inserting. On later compositions the
            // existing node is reused through useNode.
            if (composer.inserting) {
                composer.createNode(ComposeUiNodeMembers.Constructor)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
            // The value is written again when composer.inserting is true or when the stored value no
            // longer equals keyHash.
            val shouldApply = composer.inserting || !composer.rememberedValue().equals(keyHash)
            if (shouldApply) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(keyHash, composer, keyHash, ComposeUiNodeMembers.SetCompositeKeyHash)
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
            val title = StringResourceCalls.stringResource(R.string.video_size_title, composer)
            val titleStyle = (composer.consume(LocalAppTypography) as AppTypography).titleStyle
            TextCalls.Text(
                title, null, 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                titleStyle, composer, 0, 3072, 57342
            )
            // Closes the header row. Everything emitted after this belongs to the column node, not
            // the row.
            composer.end(true)

            // Padding is applied twice, first Dimens.contentPadding and then a second padding call
            // with 16 as its first value. The column then fills the full width of the result.
            val innerModifier = PaddingModifiers.padding(
                PaddingModifiers.padding(modifier, Dimens.contentPadding), 16, 0.0f, 0.0f, 0.0f, 14
            )
            val columnModifier = SizeModifiers.fillMaxWidth(innerModifier, 1.0f)
            val centerHorizontal = androidx.compose.ui.Alignment.CenterHorizontally
            // Children of the column are spaced by ArrangementCalls.spacedBy(10).
            val columnMeasure = androidx.compose.foundation.layout.ColumnCalls.columnMeasurePolicy(ArrangementCalls.spacedBy(10), centerHorizontal, composer, 54)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap()
            // The column node repeats the header's node sequence with its own measure policy, key
            // hash, local map and modifier.
            val column = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNodeMembers.Constructor)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, columnMeasure)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, columnLocalMap)
            val shouldApply2 = composer.inserting || !composer.rememberedValue().equals(columnKeyHash)
            if (shouldApply2) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(columnKeyHash, composer, columnKeyHash, ComposeUiNodeMembers.SetCompositeKeyHash)
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, column)

            // An exact size (estimated is false) is shown as the plain short size. An estimated
            // one gets a "~" prefix, for example "~1.2 MB".
            val sizeText = if (!estimated) {
                // The two branches open replace groups with different keys. When estimated flips,
                // the group's content is replaced rather than slots being reused across branches.
                composer.startReplaceGroup(676415038)
                val fileSize = videoInfo.sizeBytes
                val context = composer.consume(LocalContext) as Context
                val formatted = Formatter.formatShortFileSize(context, fileSize)
                composer.end(false)
                formatted
            } else {
                composer.startReplaceGroup(676516408)
                val fileSize = videoInfo.sizeBytes
                val context = composer.consume(LocalContext) as Context
                val formatted = Formatter.formatShortFileSize(context, fileSize)
                // Only the estimated branch adds the tilde. The formatting call is the same in
                // both branches.
                val sizeWithTilde = "~$formatted"
                composer.end(false)
                sizeWithTilde
            }

            val sizeStyle = (composer.consume(LocalAppTypography) as AppTypography).bodyStyle
            TextCalls.Text(
                sizeText, null, sizeColor, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                sizeStyle, composer, 0, 3072, 57338
            )

            // The resolution line is built by VideoResolution from videoInfo.resolution.value. It uses
            // bodyStyle, like the size line.
            val resolutionText = VideoResolution.format(videoInfo.resolution.value)
            val resolutionStyle = (composer.consume(LocalAppTypography) as AppTypography).bodyStyle
            TextCalls.Text(
                resolutionText, null, resolutionColor, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                resolutionStyle, composer, 0, 3072, 57338
            )
            // Closes the column node opened by the second startReusableNode, and must stay paired
            // with it.
            composer.end(true)
        } else {
            // Skipping leaves both nodes and their texts exactly as last composed.
            composer.skipToGroupEnd()
        }
        return Unit.let { return@invoke it }
    }
}
