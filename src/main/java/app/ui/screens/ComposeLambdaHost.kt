/*
 * Implements one three-argument function whose integer kind picks a body and whose payload
 * supplies the object that body reads. In most bodies the first argument is a layout or image
 * scope, the second is the Composer and the third is the changed-bits integer. Those bodies emit
 * text, buttons, rows, columns or boxes between balanced group and node calls, or skip to the
 * group end. Kind 7 is instead a media export error callback that logs and resumes a waiting
 * coroutine. Kind 14 returns a Modifier that fits corner shapes to the window's rounded corners.
 * Every body casts its arguments and payload, so each kind must be built with the payload type its
 * body expects, or the cast throws a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import com.mivetix.cleaner.R
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.material3.IconCalls
import coil.compose.AsyncImageCalls
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.material3.Thumb

import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.node.ComposeUiNodeMembers
import androidx.compose.foundation.layout.WindowInsetsPaddingFactory
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.RowCalls
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.ProgressIndicatorCalls
import androidx.compose.material3.TextCalls
import androidx.compose.runtime.UntypedState
import androidx.compose.runtime.UntypedCompositionLocal
import androidx.compose.runtime.UntypedMutableState
import androidx.compose.runtime.CompositionLocalMap
import android.content.Context
import android.os.Build
import android.text.format.Formatter
import android.view.RoundedCorner
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import app.apps.AppEntry
import app.compose.ComposeOutlines
import app.files.FileEntry
import app.format.Formats
import app.gallery.ImageActions
import app.gallery.ImageViewModel
import app.logging.LogLevel
import app.logging.Logger
import app.media.MetadataFormat
import app.media.VideoDateGroup
import app.media.VideoGroup
import app.media.VideoSizeGroup
import app.media.VideoItem
import app.prompt.ChoicePrompt
import app.prompt.ConfirmPrompt
import app.prompt.InfoPrompt
import app.res.Strings
import app.sheet.ConfirmationComponent
import app.sheet.DefaultSheetComponent
import app.sheet.SheetComponent
import app.sheet.content.SheetContent
import app.sheet.ui.SheetActions
import app.sheet.ui.SheetItemActions
import app.sheet.ui.SheetSingletons
import app.stats.StatsSummary
import app.storage.FileItem
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.callback.PositionCallbacks
import app.ui.dimens.Paddings
import app.ui.geometry.CornerResolver
import app.ui.kit.KitComponents
import app.ui.parts.Parts
import app.ui.settings.SettingsItems
import app.ui.shape.CornerShapes
import app.ui.shape.ScreenInfo
import app.ui.shape.WindowCorners
import app.window.CornerModifierFactory
import app.window.WindowDialog
import app.window.WindowNotice
import app.window.ui.WindowSingletons
import androidx.compose.runtime.*
import androidx.compose.ui.unit.toDpValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorCalls
import androidx.compose.ui.util.PreconditionCalls
import androidx.compose.ui.ComposedModifierCalls
import androidx.compose.foundation.layout.align
import androidx.compose.foundation.layout.matchParentSize
import com.arkivanov.decompose.router.slot.AnyChildSlot
import com.arkivanov.decompose.CreatedChild
import kotlin.coroutines.resume
import androidx.compose.foundation.layout.ColumnCalls
import androidx.compose.foundation.layout.BoxCalls
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.OffsetModifiers
import androidx.compose.foundation.layout.SpacerCalls
import androidx.compose.foundation.layout.ArrangementCalls
import app.ui.shape.corners
import app.media.ageInDays
import app.media.sizeBand
import app.media.videoResolution
import app.files.modified
import app.storage.file
import app.storage.modified
import app.apps.lastUsed
import app.apps.storage
import app.apps.totalBytes

// Shared three-argument function; `kind` selects which body runs.
class ComposeLambdaHost(
    val kind: Int,
    val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 11 host. Its body renders the sheet, then its dialog slot and its
     * confirmation slot, all from the given component.
     */
    constructor(sheet: SheetComponent) : this(11, sheet)

    // Modifier that measures the screen's rounded corners and hands the matching corner shapes on.
    private fun clipToWindowCorners(first: Any?, second: Any?, third: Any?): Any? {
        // The incoming modifier is the receiver that both result paths hand to the corner modifier
        // factory. It is either wrapped with a position callback first or passed as is.
        val modifier = first as androidx.compose.ui.Modifier
        val composer = second as Composer
        (third as Number).toInt()
        // Opens the outer replace group that the last `composer.end(false)` before the return
        // closes. Every path in between must leave its nested groups balanced.
        composer.startReplaceGroup(400376964)
        val context = composer.consume(LocalContext) as Context
        val density = composer.consume(LocalDensity) as androidx.compose.ui.unit.Density
        // The screen info lives in its own group. It is recomputed only when the Context instance
        // changes or the slot is still empty, so window metrics are not queried on each
        // recomposition.
        composer.startReplaceGroup(-564715838)
        val contextChanged = composer.changed(context)
        // Remembered slots are positional: this slot, the bounds slot and the callback slot are
        // read in a fixed order. Adding or moving a remember call changes which stored value each
        // read gets.
        var remembered = composer.rememberedValue()
        val empty: Any = Composer.Empty
        if (contextChanged || remembered === empty) {
            var created: ScreenInfo? = null
            // Rounded corners and maximum window metrics come from API 31 calls. Below that level,
            // or when no WindowManager or metrics are returned, null is remembered and the method
            // falls back to default corner shapes.
            if (Build.VERSION.SDK_INT >= 31) {
                val windowManager: WindowManager? = context.getSystemService(WindowManager::class.java)
                val maximumWindowMetrics: WindowMetrics? = windowManager?.maximumWindowMetrics
                if (maximumWindowMetrics != null) {
                    val windowInsets: WindowInsets = maximumWindowMetrics.windowInsets
                    // getRoundedCorner returns null for a corner the display does not report, and
                    // that corner stays null in WindowCorners. Otherwise the pixel radius is
                    // converted through the current density and wrapped as Dp.
                    val topLeft = windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)
                        ?.let { androidx.compose.ui.unit.Dp(density.toDpValue(it.radius)) }
                    val topRight = windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)
                        ?.let { androidx.compose.ui.unit.Dp(density.toDpValue(it.radius)) }
                    val bottomRight = windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT)
                        ?.let { androidx.compose.ui.unit.Dp(density.toDpValue(it.radius)) }
                    val bottomLeft = windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT)
                        ?.let { androidx.compose.ui.unit.Dp(density.toDpValue(it.radius)) }
                    val corners = WindowCorners(topLeft, topRight, bottomRight, bottomLeft)
                    // Width and height are the maximum window bounds in pixels. They serve below
                    // as the far edges that a composable's bounds must reach to claim the right or
                    // bottom corners.
                    val width = maximumWindowMetrics.bounds.width()
                    val height = maximumWindowMetrics.bounds.height()
                    created = ScreenInfo(corners, width, height)
                }
            }
            // Null is stored as well. A device without corner data therefore does not query again
            // until the Context instance changes, because the slot is no longer empty.
            remembered = created
            composer.updateRememberedValue(remembered)
        }
        // A null info means no corner data: the else branch at the end applies default shapes
        // without a position callback.
        val info = remembered as ScreenInfo?
        composer.end(false)
        // For kind 14 the payload must be a CornerModifierFactory. It receives the modifier and
        // the chosen CornerShapes and returns the final Modifier.
        val cornerModifier = payload as CornerModifierFactory
        val result: androidx.compose.ui.Modifier
        if (info != null) {
            // View and layout direction are consumed only inside this branch, so a device without
            // corner data never reads them.
            val view = composer.consume(LocalView) as View
            val layoutDirection = composer.consume(LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
            // Remembers a nullable bounds state, created once and then kept. The same state object
            // is handed to the position callback below, and reading its value during composition
            // makes a later write recompose this body.
            composer.startReplaceGroup(-564708426)
            var boundsHolder = composer.rememberedValue()
            if (boundsHolder === empty) {
                boundsHolder = mutableStateOf(null)
                composer.updateRememberedValue(boundsHolder)
            }
            val bounds: UntypedState = boundsHolder as UntypedMutableState
            composer.end(false)
            // The bounds are compared against the window pixel width and height, so the Rect is
            // expected in the same pixel space.
            val rect = bounds.value as androidx.compose.ui.geometry.Rect?
            val shapes: CornerShapes
            // Until bounds have been recorded, default CornerShapes are used, so the first
            // composition gets no window-matched corners.
            if (rect == null) {
                shapes = CornerShapes()
            } else {
                val corners = info.corners
                val left = rect.left
                val top = rect.top
                // A corner is flagged only when the bounds reach both edges that meet there. For
                // example, in a 1080 by 2400 window, a rect from (0, 0) to (1080, 600) flags
                // top-left and top-right. Both bottom flags stay false because 600 is below 2400.
                val topLeft = CornerResolver.resolve(corners.topLeft, left <= 0.0f && top <= 0.0f)
                val screenWidth = info.width.toFloat()
                val right = rect.right
                val topRight = CornerResolver.resolve(corners.topRight, right >= screenWidth && top <= 0.0f)
                // The height stays an Int, so each bottom test compares a float edge with an
                // integer pixel height.
                val screenHeight = info.height
                val bottom = rect.bottom
                val bottomRight = CornerResolver.resolve(corners.bottomRight, right >= screenWidth && bottom >= screenHeight)
                val bottomLeft = CornerResolver.resolve(corners.bottomLeft, left <= 0.0f && bottom >= screenHeight)
                // LayoutDirection ordinal 0 is Ltr and 1 is Rtl. In Rtl the left and right values
                // trade places in the CornerShapes arguments; top stays top and bottom stays
                // bottom.
                shapes = when (layoutDirection.ordinal) {
                    0 -> CornerShapes(topLeft, topRight, bottomRight, bottomLeft)
                    1 -> CornerShapes(topRight, topLeft, bottomLeft, bottomRight)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The position callback is rebuilt only when a different View instance arrives. It is
            // given that View and the bounds state read above, which ties the measured position
            // back to this body.
            composer.startReplaceGroup(-564703049)
            val viewChanged = composer.changedInstance(view)
            var onPositioned = composer.rememberedValue()
            if (viewChanged || onPositioned === empty) {
                onPositioned = PositionCallbacks(5, view, bounds)
                composer.updateRememberedValue(onPositioned)
            }
            // The remembered object is used as a one-argument callback, which is the form
            // onGloballyPositioned expects for its layout coordinates.
            val positionCallback = onPositioned as (Any?) -> Unit
            composer.end(false)
            // The position callback is attached before the factory runs, so the corner modifier
            // wraps a modifier that already reports global position.
            result = cornerModifier.invoke(androidx.compose.ui.layout.OnGloballyPositionedModifiers.onGloballyPositioned(modifier, positionCallback), shapes) as androidx.compose.ui.Modifier
        } else {
            // Without screen info no callback is attached, and default CornerShapes go to the
            // factory, so the result never depends on bounds.
            result = cornerModifier.invoke(modifier, CornerShapes()) as androidx.compose.ui.Modifier
        }
        // Closes the outer group opened at the start. It must come after all nested groups in both
        // branches have been ended.
        composer.end(false)
        return result
    }

    /**
     * Emits a padded, vertically centered row of three equally weighted stat items for a
     * StatsSummary payload: total, done and skipped counts, each with its label and unit string.
     * When the changed bits allow, it skips to the group end instead and keeps the earlier
     * content.
     */
    private fun statsCard(first: Any?, second: Any?, third: Any?): Any? {
        first as androidx.compose.foundation.layout.ColumnScope
        val composer = second as Composer
        val changed = (third as Number).toInt()
        // Same skip rule as the other composable bodies. A false result jumps to skipToGroupEnd,
        // and none of the row or its items is emitted again.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = PaddingModifiers.padding(androidx.compose.ui.Modifier, 16f, 20f)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            // The row measure policy places children from the start and centers them vertically.
            val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
            val rowModifier = ComposedModifierCalls.materialize(composer, modifier)
            val nodeFactory = ComposeUiNodeMembers.Constructor
            // Emits the row's layout node: measure policy, locals, key hash and modifier
            composer.startReusableNode()
            // On first insertion a new layout node is created. On recomposition the existing node
            // is reused, so the setters below only update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, rowPolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, rowLocals)
            val setHash = ComposeUiNodeMembers.SetCompositeKeyHash
            // The composite key hash is reapplied only on insertion or when it differs from the
            // remembered hash, which avoids a node update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(rowHash, composer, rowHash, setHash)
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, rowModifier)
            // Each item gets weight 0.33333334, so the three split the row width equally. A fourth
            // item with the same weight would shrink each share to a quarter.
            val weighted = RowCalls.weight(0.33333334f)
            // For kind 15 the payload must be a StatsSummary. Counts are shown through toString,
            // so a count of 0 appears as "0" and not as an empty cell.
            val summary = payload as StatsSummary
            Parts.statItem(
                weighted,
                summary.totalCount.toString(),
                Strings.string(R.string.stats_total_label, composer),
                Strings.string(R.string.stats_total_unit, composer),
                composer,
                0,
            )
            Parts.statItem(
                RowCalls.weight(0.33333334f),
                summary.doneCount.toString(),
                Strings.string(R.string.stats_done_label, composer),
                Strings.string(R.string.stats_done_unit, composer),
                composer,
                0,
            )
            Parts.statItem(
                RowCalls.weight(0.33333334f),
                summary.skippedCount.toString(),
                Strings.string(R.string.stats_skipped_label, composer),
                Strings.string(R.string.stats_skipped_unit, composer),
                composer,
                0,
            )
            // Closes the row node opened by startReusableNode. All three items must stay before
            // this call to be laid out by the row policy.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Any value outside 0 to 15, negatives included, falls to the app-entry
     * row in the last branch. Every branch returns Unit except kind 14, which returns the Modifier
     * built by clipToWindowCorners.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            // The column scope is only cast. The button is emitted into whatever column the caller
            // composes this lambda in.
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            // The second argument is false only when bit 0x10 is set and bit 0x01 is clear. For
            // example, changed = 16 gives false and 17 gives true; the false path calls
            // `composer.skipToGroupEnd()`.
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                val prompt = payload as InfoPrompt
                // The close reference is rebuilt only when a different prompt instance arrives.
                // Otherwise the button keeps getting the same lambda object across recompositions.
                val promptChanged = composer.changedInstance(prompt)
                var onClose = composer.rememberedValue()
                if (promptChanged || onClose === Composer.Empty) {
                    val reference = prompt::close
                    composer.updateRememberedValue(reference)
                    onClose = reference
                }
                // Emits a full-width primary button whose inner content comes from
                // InfoPromptSingletons.closeButton. A click runs the prompt's close.
                KitComponents.primaryButton(
                    modifier, onClose as () -> Unit, false, null, null, null, null,
                    InfoPromptSingletons.closeButton, composer, 12582918, 124,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                // For kind 1 the payload must be a ConfirmPrompt. Its confirm reference is
                // remembered per prompt instance, in the same way as the close reference of kind
                // 0.
                val prompt = payload as ConfirmPrompt
                val promptChanged = composer.changedInstance(prompt)
                var onConfirm = composer.rememberedValue()
                if (promptChanged || onConfirm === Composer.Empty) {
                    val reference = prompt::confirm
                    composer.updateRememberedValue(reference)
                    onConfirm = reference
                }
                // The button's content comes from ConfirmPromptSingletons.confirmButton. A click
                // runs the prompt's confirm.
                KitComponents.primaryButton(
                    modifier, onConfirm as () -> Unit, false, null, null, null, null,
                    ConfirmPromptSingletons.confirmButton, composer, 12582918, 124,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            // The SliderState is only cast and not read here. The thumb draws from the interaction
            // source and the colors passed in.
            first as SliderState
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val defaults = SliderDefaults
                val remembered = composer.rememberedValue()
                // The interaction source comes from the remembered slot when one is stored there.
                // Otherwise it comes from ComposeOutlines.rememberInteractionSource.
                val interactionSource = (if (remembered === Composer.Empty) ComposeOutlines.rememberInteractionSource(composer) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                val side = 32f
                // The thumb size is 32 by 32, given as a DpSize with equal sides.
                val iconSize = androidx.compose.ui.unit.DpSize(side, side)
                // For kind 2 the payload must be a SliderColors.
                defaults.Thumb(interactionSource, null, payload as SliderColors, false, iconSize, composer, 221190, 10)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val companion = androidx.compose.ui.Modifier
                val modifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                // For kind 3 the payload must be a ChoicePrompt. The confirm and cancel references
                // are remembered in two consecutive slots, so their order must stay the same on
                // every recomposition.
                val prompt = payload as ChoicePrompt
                val promptChanged = composer.changedInstance(prompt)
                var onConfirm = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (promptChanged || onConfirm === empty) {
                    val reference = prompt::confirm
                    composer.updateRememberedValue(reference)
                    onConfirm = reference
                }
                // The primary button runs the prompt's confirm and shows
                // PromptSingletons.confirmButton as its content.
                KitComponents.primaryButton(
                    modifier, onConfirm as () -> Unit, false, null, null, null, null,
                    PromptSingletons.confirmButton, composer, 12582918, 124,
                )
                // A 12-unit tall spacer separates the primary confirm button from the secondary
                // cancel button in the column.
                SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 12f))
                val cancelModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                // The cancel reference is keyed on the same prompt. A new prompt instance
                // therefore rebuilds both references in the same pass.
                val cancelChanged = composer.changedInstance(prompt)
                var onCancel = composer.rememberedValue()
                if (cancelChanged || onCancel === empty) {
                    val reference = prompt::cancel
                    composer.updateRememberedValue(reference)
                    onCancel = reference
                }
                // The full-width secondary button runs the prompt's cancel and shows
                // PromptSingletons.cancelButton.
                KitComponents.secondaryButton(
                    cancelModifier, onCancel as () -> Unit, false, null, null, null, null, null,
                    PromptSingletons.cancelButton, composer, 100663302,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val companion = androidx.compose.ui.Modifier
                // Emits a full-width header card, then a divider, then a full-width clickable
                // card. Card colors come from SettingsStyle and contents from PromptSingletons.
                SettingsItems.card(
                    SizeModifiers.fillMaxWidth(companion, 1.0f), SettingsStyle.cardColors(composer), null, 0.0f,
                    PromptSingletons.headerContent, composer, 24582, 12,
                )
                SettingsStyle.divider(0, composer)
                val modifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                val colors = SettingsStyle.clickableColors(composer)
                val content = PromptSingletons.actionContent
                // For kind 4 the payload must be a () -> Unit. It is passed straight to the
                // clickable card as its click handler and is not remembered.
                SettingsItems.clickableCard(payload as () -> Unit, modifier, false, colors, null, 0.0f, null, content, composer, 12582960, 116)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            first as FlowRowScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // For kind 5 the payload must be a FileEntry. Its name and formatted modification
                // date are emitted as two texts inside the caller's flow row, which wraps them to
                // a new line when the row runs out of width.
                val entry = payload as FileEntry
                val name = entry.name
                val colorsLocal: UntypedCompositionLocal = LocalAppColors
                // Both texts use the theme's body style. The name uses the primary text color and
                // the date the secondary one.
                val nameColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                val typographyLocal: UntypedCompositionLocal = LocalAppTypography
                TextCalls.Text(
                    name, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 0, 65530,
                )
                // The date string comes from Formats.formatDate applied to the entry's modified
                // value.
                TextCalls.Text(
                    Formats.formatDate(entry.modified, composer), null, (composer.consume(colorsLocal) as AppColors).textSecondary,
                    0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 3120, 55290,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                // For kind 6 the payload must be a WindowNotice. Its close reference is remembered
                // per notice instance and used as the primary button's click.
                val notice = payload as WindowNotice
                val noticeChanged = composer.changedInstance(notice)
                var onClose = composer.rememberedValue()
                if (noticeChanged || onClose === Composer.Empty) {
                    val reference = notice::close
                    composer.updateRememberedValue(reference)
                    onClose = reference
                }
                KitComponents.primaryButton(
                    modifier, onClose as () -> Unit, false, null, null, null, null,
                    WindowSingletons.closeButton, composer, 12582918, 124,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            // Not a composable body. The arguments are a media3 Composition, its ExportResult and
            // the ExportException, the same three values the transformer passes to its error
            // callback. The first two are only cast.
            first as androidx.media3.transformer.Composition
            second as androidx.media3.transformer.ExportResult
            val exportException = third as androidx.media3.transformer.ExportException
            val level = LogLevel.ERROR
            // The failure is logged at error level only when the Logger is enabled, with the
            // exception attached to the log call.
            if (Logger.isEnabled()) {
                Logger.log(level, "Media3VideoDecoder", "Video compress failed", exportException)
            }
            // The waiting coroutine is resumed with Unit and not with the exception, so it
            // continues on its normal path. A CancellableContinuation may be resumed only once, so
            // this callback must run at most once for each continuation.
            val result = Unit
            (payload as kotlinx.coroutines.CancellableContinuation<Any?>).resume(result)
            result
        }
        8 -> {
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val companion = androidx.compose.ui.Modifier
                // The header background is the theme's surface tint at 0.4 alpha on a rectangle.
                // The header fills the width and is at least 38 tall; NaN leaves the maximum
                // height open.
                val headerModifier = androidx.compose.foundation.BackgroundModifiers.background(
                    SizeModifiers.heightIn(
                        SizeModifiers.fillMaxWidth(companion, 1.0f), 38f, Float.NaN,
                    ),
                    ColorCalls.copy((composer.consume(LocalAppColors) as AppColors).surfaceTint, 0.4f),
                    androidx.compose.ui.graphics.RectangleShape,
                )
                // The header row centers its single title both horizontally and vertically.
                val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val rowModifier = ComposedModifierCalls.materialize(composer, headerModifier)
                val nodeFactory = ComposeUiNodeMembers.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeMembers.SetMeasurePolicy
                UpdaterCalls.set(composer, setMeasurePolicy, rowPolicy)
                val setLocals = ComposeUiNodeMembers.SetResolvedCompositionLocals
                UpdaterCalls.set(composer, setLocals, rowLocals)
                val setHash = ComposeUiNodeMembers.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(rowHash, composer, rowHash, setHash)
                }
                val setModifier = ComposeUiNodeMembers.SetModifier
                UpdaterCalls.set(composer, setModifier, rowModifier)
                // The title is a string resource shown in the theme's header style.
                val title = Strings.string(R.string.video_info_title, composer)
                val typographyLocal: UntypedCompositionLocal = LocalAppTypography
                TextCalls.Text(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).header, composer, 0, 3072, 57342,
                )
                // The header row is closed before the column begins, so the row and the column are
                // siblings inside the caller's column.
                composer.end(true)
                // The column takes the screen padding first and then one more padding call built
                // from 16 and the other arguments, and fills the width.
                val columnModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(
                        PaddingModifiers.padding(companion, Paddings.screenPadding),
                        0.0f, 0.0f, 16f, 0.0f, 11,
                    ),
                    1.0f,
                )
                val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                // Column children are spaced 10 apart and centered horizontally.
                val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(ArrangementCalls.spacedBy(10f), horizontalAlignment, composer, 54)
                val columnHash = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val columnNodeModifier = ComposedModifierCalls.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                UpdaterCalls.set(composer, setMeasurePolicy, columnPolicy)
                UpdaterCalls.set(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(columnHash, composer, columnHash, setHash)
                }
                UpdaterCalls.set(composer, setModifier, columnNodeModifier)
                // For kind 8 the payload must be a VideoItem. Its size and resolution are the two
                // lines of the info column.
                val video = payload as VideoItem
                val size = video.size
                // Android's Formatter.formatShortFileSize turns the byte count into a short,
                // unit-suffixed string using the current Context.
                val sizeText = Formatter.formatShortFileSize(
                    composer.consume(LocalContext) as Context,
                    size,
                )
                TextCalls.Text(
                    sizeText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 3072, 57342,
                )
                // The resolution text comes from the item's metadata, read through videoResolution
                // and then formatted by MetadataFormat.
                TextCalls.Text(
                    MetadataFormat.format(video.metadata.videoResolution), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 3072, 57342,
                )
                // Closes the column node. Both info texts must come before this call to be placed
                // by the column policy.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            // Content lambda for a Coil SubcomposeAsyncImage. The scope exposes the painter, and
            // the painter's state decides which branch draws.
            val imageScope = first as SubcomposeAsyncImageScope
            val composer = second as Composer
            var changed = (third as Number).toInt()
            // If bits 0x2 and 0x4 are both clear, the scope's own check is folded in. It adds 4
            // when `composer.changed(imageScope)` is true and 2 otherwise.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(imageScope)) 4 else 2)
            }
            // The second argument is false only when bits 0x10 and 0x02 are set and 0x01 is clear.
            // For example, 2 with 16 gives 18 and takes the `composer.skipToGroupEnd()` path.
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                // Empty and Error each open and immediately close their own replace group. Nothing
                // is drawn for them, but each state still has a distinct group, so switching
                // states replaces groups cleanly.
                val state = imageScope.painter.state as AsyncImagePainter.State
                if (state == AsyncImagePainter.State.Empty) {
                    composer.startReplaceGroup(1388861999)
                    composer.end(false)
                } else if (state is AsyncImagePainter.State.Error) {
                    composer.startReplaceGroup(1388864079)
                    composer.end(false)
                } else {
                    // For `AsyncImagePainter.State.Loading`, a 40-unit element in the primary color is centered inside the
                    // box scope.
                    val isLoading = state is AsyncImagePainter.State.Loading
                    val center = androidx.compose.ui.Alignment.Center
                    val companion = androidx.compose.ui.Modifier
                    // The image scope is also used as the box scope, which gives access to
                    // matchParentSize and align below.
                    val boxScope = imageScope
                    if (isLoading) {
                        composer.startReplaceGroup(105195331)
                        // matchParentSize makes the loading box exactly cover the image's box
                        // without changing that box's measured size.
                        val boxModifier = boxScope.matchParentSize(companion)
                        val boxPolicy = BoxCalls.boxMeasurePolicy(center, false)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                        val boxNodeModifier = ComposedModifierCalls.materialize(composer, boxModifier)
                        val nodeFactory = ComposeUiNodeMembers.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, boxPolicy)
                        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, boxLocals)
                        val setHash = ComposeUiNodeMembers.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(boxHash, composer, boxHash, setHash)
                        }
                        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, boxNodeModifier)
                        ProgressIndicatorCalls.CircularProgressIndicator(
                            SizeModifiers.size(companion, 40f),
                            (composer.consume(LocalAppColors) as AppColors).primary,
                            0.0f, 0L, 0, 0.0f, composer, 6, 60,
                        )
                        // Closes the box node first and then the Loading replace group. The two
                        // ends must stay in this order to match how they were opened.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // Any state reaching this point that is not Success throws through
                        // ComposeOutlines.unexpectedBranch.
                        if (state !is AsyncImagePainter.State.Success) {
                            throw ComposeOutlines.unexpectedBranch(composer, 1388861186, false)
                        }
                        composer.startReplaceGroup(105766940)
                        // For kind 9 the payload must be an ImageViewModel. The click action,
                        // ImageActions with code 3, is remembered and rebuilt only for a new view
                        // model instance.
                        val viewModel = payload as ImageViewModel
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onClick = composer.rememberedValue()
                        if (viewModelChanged || onClick === Composer.Empty) {
                            onClick = ImageActions(viewModel, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        // The loaded image is drawn clickable. The bits kept by `changed and 0xe`
                        // carry the scope's change state down, so a folded-in 4 is forwarded as 4
                        // and a 2 as 2.
                        AsyncImageCalls.SubcomposeAsyncImageContent(
                            imageScope,
                            androidx.compose.foundation.ClickableModifiers.clickable(companion, null, onClick as () -> Unit, 7),
                            null, null, null, null, 0.0f, false, composer, changed and 0xe,
                        )
                        // A play icon is drawn 64 in size, aligned to the box center on top of the
                        // image, and tinted with the theme's icon tint at 0.9 alpha.
                        val icon = KitComponents.painter(R.drawable.ic_play, composer)
                        val description = Strings.string(R.string.play_video_description, composer)
                        val tint = ColorCalls.copy((composer.consume(LocalAppColors) as AppColors).iconTint, 0.9f)
                        IconCalls.Icon(
                            icon,
                            description,
                            SizeModifiers.size(boxScope.align(companion, center), 64f),
                            tint,
                            composer,
                            0,
                            0,
                        )
                        composer.end(false)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            // The grid item scope is only cast. The header is a box padded by the screen padding
            // that places its text at the center start.
            first as androidx.compose.foundation.lazy.grid.LazyGridItemScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val boxModifier = PaddingModifiers.padding(androidx.compose.ui.Modifier, Paddings.screenPadding)
                val boxPolicy = BoxCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.CenterStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val boxNodeModifier = ComposedModifierCalls.materialize(composer, boxModifier)
                val nodeFactory = ComposeUiNodeMembers.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, boxPolicy)
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, boxLocals)
                val setHash = ComposeUiNodeMembers.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(boxHash, composer, boxHash, setHash)
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, boxNodeModifier)
                // For kind 10 the payload must be a VideoDateGroup or a VideoSizeGroup; any other
                // VideoGroup throws below.
                val state = payload as VideoGroup
                // Each group type has its own replace group key, so a header switching between
                // date and size text replaces one group with the other.
                if (state is VideoDateGroup) {
                    composer.startReplaceGroup(-86553162)
                    // An age of 0 shows the today string. Any other value, such as 3, is passed
                    // unchanged to Formats.formatElapsed to build the text.
                    val count = state.ageInDays
                    val text: String
                    if (count == 0L) {
                        // The today string is loaded inside its own keyed group, just as the
                        // formatted branch opens its own group, so the two branches never share
                        // slots.
                        text = ComposeOutlines.stringInGroup(composer, -2073378664, R.string.date_group_today, composer, false)
                    } else {
                        composer.startReplaceGroup(-2073325251)
                        text = Formats.formatElapsed(count, composer)
                        composer.end(false)
                    }
                    // Both header variants use the theme's title style with no color override.
                    TextCalls.Text(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalAppTypography) as AppTypography).title, composer, 0, 0, 65534,
                    )
                    composer.end(false)
                } else {
                    if (state !is VideoSizeGroup) {
                        throw ComposeOutlines.unexpectedBranch(composer, 1659774114, false)
                    }
                    composer.startReplaceGroup(-86242759)
                    // Band ordinals 0 to 3 each map to one string. A fifth band would throw
                    // until a branch is added.
                    val text: String = when (state.sizeBand.ordinal) {
                        0 -> ComposeOutlines.stringInGroup(composer, -42067386, R.string.size_group_over_2gb, composer, false)
                        1 -> ComposeOutlines.stringInGroup(composer, -42064218, R.string.size_group_over_1gb, composer, false)
                        2 -> ComposeOutlines.stringInGroup(composer, -42060984, R.string.size_group_over_500mb, composer, false)
                        3 -> ComposeOutlines.stringInGroup(composer, -42057820, R.string.size_group_under_500mb, composer, false)
                        else -> throw ComposeOutlines.unexpectedBranch(composer, -42069098, false)
                    }
                    TextCalls.Text(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalAppTypography) as AppTypography).title, composer, 0, 0, 65534,
                    )
                    composer.end(false)
                }
                // Closes the box node opened above. Both group branches end their replace groups
                // before this call.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The column content is wrapped in a composed window insets padding modifier built
                // from WindowInsetsPaddingFactory.
                val modifier = ComposedModifierCalls.composed(androidx.compose.ui.Modifier, WindowInsetsPaddingFactory(3, 2))
                // For kind 11 the payload must be a SheetComponent. Five callbacks are remembered
                // in fixed order, each rebuilt only when the sheet instance changes.
                val sheet = payload as SheetComponent
                val firstChanged = composer.changedInstance(sheet)
                var firstRemembered = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (firstChanged || firstRemembered === empty) {
                    // SheetActions is built with codes 1, 2, 3 and 4, and SheetItemActions with
                    // code 0. The item callback is the only one that takes an argument.
                    firstRemembered = SheetActions(sheet, 1)
                    composer.updateRememberedValue(firstRemembered)
                }
                val firstCallback = firstRemembered as () -> Unit
                val secondChanged = composer.changedInstance(sheet)
                var secondRemembered = composer.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = SheetActions(sheet, 2)
                    composer.updateRememberedValue(secondRemembered)
                }
                val secondCallback = secondRemembered as () -> Unit
                val itemChanged = composer.changedInstance(sheet)
                var itemRemembered = composer.rememberedValue()
                if (itemChanged || itemRemembered === empty) {
                    itemRemembered = SheetItemActions(sheet, 0)
                    composer.updateRememberedValue(itemRemembered)
                }
                val itemCallback = itemRemembered as (Any?) -> Unit
                val thirdChanged = composer.changedInstance(sheet)
                var thirdRemembered = composer.rememberedValue()
                if (thirdChanged || thirdRemembered === empty) {
                    thirdRemembered = SheetActions(sheet, 3)
                    composer.updateRememberedValue(thirdRemembered)
                }
                val thirdCallback = thirdRemembered as () -> Unit
                val fourthChanged = composer.changedInstance(sheet)
                var fourthRemembered = composer.rememberedValue()
                if (fourthChanged || fourthRemembered === empty) {
                    fourthRemembered = SheetActions(sheet, 4)
                    composer.updateRememberedValue(fourthRemembered)
                }
                // The callbacks reach SheetContent.sheet in the order first, second, item, third,
                // fourth, so the item callback sits third among the five.
                SheetContent.sheet(
                    modifier, sheet, firstCallback, secondCallback, itemCallback, thirdCallback,
                    fourthRemembered as () -> Unit, composer, 0,
                )
                // This cast requires the concrete DefaultSheetComponent, because only it exposes
                // the dialog and confirm slots. Any other SheetComponent throws a
                // ClassCastException here.
                val component = sheet as DefaultSheetComponent
                // The slot's current child is read from the subscribed state. A null child means
                // no dialog instance is shown.
                val dialogChild = (SheetContent.subscribeAsState(component.dialogSlot, composer, 0).value as AnyChildSlot).child
                val dialog: WindowDialog? = if (dialogChild != null) {
                    dialogChild.instance as WindowDialog?
                } else {
                    null
                }
                // Both branches open a replace group with neighbouring keys and share one end
                // call. Showing or hiding the dialog therefore swaps groups and does not shift the
                // slots that follow.
                if (dialog == null) {
                    composer.startReplaceGroup(-837865011)
                } else {
                    composer.startReplaceGroup(-837865010)
                    Parts.windowDialog(null, dialog, composer, 0)
                }
                composer.end(false)
                // The confirmation slot is handled in the same way: a null child leaves an empty
                // group, otherwise the confirm dialog is emitted for that component.
                val confirmChild = (SheetContent.subscribeAsState(component.confirmSlot, composer, 0).value as AnyChildSlot).child
                val confirmation: ConfirmationComponent? = if (confirmChild != null) {
                    confirmChild.instance as ConfirmationComponent?
                } else {
                    null
                }
                if (confirmation == null) {
                    composer.startReplaceGroup(-837634061)
                } else {
                    composer.startReplaceGroup(-837634060)
                    SheetContent.confirmDialog(null, confirmation, composer, 0)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                // For kind 12 the payload must be a ConfirmationComponent. Its confirm reference
                // is remembered per instance and used as the primary button's click.
                val confirmation = payload as ConfirmationComponent
                val confirmationChanged = composer.changedInstance(confirmation)
                var onConfirm = composer.rememberedValue()
                if (confirmationChanged || onConfirm === Composer.Empty) {
                    val reference = confirmation::confirm
                    composer.updateRememberedValue(reference)
                    onConfirm = reference
                }
                // The button's content comes from SheetSingletons.confirmButton.
                KitComponents.primaryButton(
                    modifier, onConfirm as () -> Unit, false, null, null, null, null,
                    SheetSingletons.confirmButton, composer, 12582918, 124,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            first as FlowRowScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Same layout as kind 5, but the name is read from the FileItem's file and the
                // date from the item's modified value.
                val item = payload as FileItem
                val name = item.file.name
                val colorsLocal: UntypedCompositionLocal = LocalAppColors
                val nameColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                val typographyLocal: UntypedCompositionLocal = LocalAppTypography
                TextCalls.Text(
                    name, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 0, 65530,
                )
                TextCalls.Text(
                    Formats.formatDate(item.modified, composer), null, (composer.consume(colorsLocal) as AppColors).textSecondary,
                    0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 3120, 55290,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> clipToWindowCorners(first, second, third)
        15 -> statsCard(first, second, third)
        else -> {
            // Runs for every kind not matched above, and the payload must then be an AppEntry. It
            // emits one row made of icon, gap, text column, gap and size text.
            first as androidx.compose.foundation.layout.ColumnScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val companion = androidx.compose.ui.Modifier
                // The row is padded by the card padding and fills the width. Its children are
                // placed from the start and centered vertically.
                val modifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(companion, Paddings.cardPadding),
                    1.0f,
                )
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val rowModifier = ComposedModifierCalls.materialize(composer, modifier)
                val nodeFactory = ComposeUiNodeMembers.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeMembers.SetMeasurePolicy
                UpdaterCalls.set(composer, setMeasurePolicy, rowPolicy)
                val setLocals = ComposeUiNodeMembers.SetResolvedCompositionLocals
                UpdaterCalls.set(composer, setLocals, rowLocals)
                val setHash = ComposeUiNodeMembers.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(rowHash, composer, rowHash, setHash)
                }
                val setModifier = ComposeUiNodeMembers.SetModifier
                UpdaterCalls.set(composer, setModifier, rowModifier)
                val entry = payload as AppEntry
                // The app icon is loaded asynchronously from entry.icon and drawn at size 60, with
                // a string resource as its content description.
                AsyncImageCalls.AsyncImage(
                    entry.icon,
                    Strings.string(R.string.app_icon_description, composer),
                    SizeModifiers.size(companion, 60f),
                    composer,
                    384,
                    4088,
                )
                // The same 12-unit gap is used on both sides of the text column, once before it
                // and once after it.
                val gap = 12f
                SpacerCalls.Spacer(composer, SizeModifiers.width(companion, gap))
                if (!(1.0f > 0.0)) {
                    PreconditionCalls.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true makes the text column take all width left after the
                // icon, both gaps and the size text. A long label therefore narrows the column and
                // does not push the size text off the row.
                val element = LayoutWeightElement(1.0f, true)
                // The text column stacks its two texts 6 apart, aligned to the start.
                val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(ArrangementCalls.spacedBy(6f), androidx.compose.ui.Alignment.Start, composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val columnModifier = ComposedModifierCalls.materialize(composer, element)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                UpdaterCalls.set(composer, setMeasurePolicy, columnPolicy)
                UpdaterCalls.set(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(columnHash, composer, columnHash, setHash)
                }
                UpdaterCalls.set(composer, setModifier, columnModifier)
                val typographyLocal: UntypedCompositionLocal = LocalAppTypography
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
                TextCalls.Text(
                    entry.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    titleStyle, composer, 0, 3072, 57342,
                )
                val lastUsed = entry.lastUsed
                val lastUsedText: String
                // A lastUsed of 0 shows the never-used string. Any other value goes through
                // Formats.formatDate inside its own keyed group, so the two branches keep separate
                // slots.
                if (lastUsed == 0L) {
                    lastUsedText = ComposeOutlines.stringInGroup(composer, 412049285, R.string.app_never_used, composer, false)
                } else {
                    composer.startReplaceGroup(412109704)
                    lastUsedText = Formats.formatDate(lastUsed, composer)
                    composer.end(false)
                }
                // The last-used line uses the body style in the secondary text color, below the
                // label in the title style.
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                val colorsLocal: UntypedCompositionLocal = LocalAppColors
                TextCalls.Text(
                    lastUsedText, null, (composer.consume(colorsLocal) as AppColors).textSecondary, 0L, null, null, 0L, null, 0L,
                    0, false, 1, 0, null, bodyStyle, composer, 0, 3072, 57338,
                )
                // Closes the text column, so the trailing spacer and the size text become children
                // of the row and not of the column.
                composer.end(true)
                SpacerCalls.Spacer(composer, SizeModifiers.width(companion, gap))
                // The size shown is the app storage's total byte count, formatted with Android's
                // short file size formatter for the current Context.
                val totalBytes = entry.storage.totalBytes()
                val sizeText = Formatter.formatShortFileSize(
                    composer.consume(LocalContext) as Context,
                    totalBytes,
                )
                val sizeColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                val sizeStyle = (composer.consume(typographyLocal) as AppTypography).title
                // The size text is drawn at font weight W700 in the title style and the primary
                // text color.
                TextCalls.Text(
                    sizeText, null, sizeColor, 0L, null, androidx.compose.ui.text.font.FontWeight.W700, 0L, null, 0L, 0, false, 0, 0, null,
                    sizeStyle, composer, 196608, 0, 65498,
                )
                // Closes the row node opened at the start of this branch. Every child above must
                // come before this call.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
