/*
 * Implements a single three-argument function object whose integer kind picks which composable
 * body runs when it is invoked with a scope, a Composer and a change bitmask. The fields first and
 * second hold the data each body needs and are read back with casts, so the pairing set at
 * construction must match the kind. invoke draws kinds 0 through 10 inline, hands 11 to 15 to
 * private render methods, and sends every other kind to the pager bar body. Bodies that emit
 * layout nodes open a reusable node, install its measure policy, locals, key hash and modifier,
 * and close it with end(true). Conditional parts sit in replace groups that are closed with
 * end(false). Callbacks are kept in composer slots and rebuilt only when an input they capture
 * changes or the slot still holds Composer.Empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.mivetix.cleaner.R

import androidx.compose.ui.res.PainterResourceCalls

import androidx.compose.material3.ButtonCalls

import androidx.compose.foundation.lazy.LazyColumnCalls
import androidx.compose.animation.AnimatedVisibilityCalls
import androidx.compose.ui.draw.ClipCalls
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateCalls
import androidx.compose.ui.res.StringResourceCalls
import androidx.compose.material3.ColorSchemeLocals
import androidx.compose.material3.IconCalls
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.material3.defaultSliderColors
import androidx.compose.ui.node.ComposeUiNodeConstructor
import androidx.compose.ui.node.ComposeUiNodeMembers
import com.arkivanov.decompose.router.slot.AnyChildSlot
import com.arkivanov.decompose.router.pages.AnyChildPages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.bottomPaddingInDp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SpacerCalls
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.MeasurePolicy
import coil.compose.AsyncImageCalls
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderCalls
import androidx.compose.material3.ProgressIndicatorCalls
import androidx.compose.material3.TextCalls
import androidx.compose.material3.IconButtonCalls
import androidx.compose.runtime.UntypedState
import androidx.compose.runtime.UntypedCompositionLocal
import androidx.compose.runtime.UntypedMutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.ColumnCalls
import androidx.compose.foundation.layout.RowCalls
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.*
import j4.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.OffsetModifiers
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.isUnspecified
import app.compress.compressed
import app.compress.fileName
import app.compress.original
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.FillElement
import app.common.CommonComposables
import app.common.ComposeOutlines
import app.common.ContentComposables
import app.compress.ActionDialogAction
import app.compress.CompressSingletons
import app.compress.ContentCallback
import app.compress.DetailsDialogs
import app.compress.FocusRequestCallback
import app.compress.RenameAction
import app.compress.RenameControls
import app.compress.SegmentIndicator
import app.compress.SegmentItems
import app.compress.SizeButtonLabel
import app.compress.TopBarSingletons
import app.compress.VideoScreenAction
import app.controls.SegmentedControls
import app.details.VideoDetails
import app.dimens.Dimensions
import app.errors.ErrorViews
import app.gallery.MenuGridComponent
import app.info.InfoEntry
import app.items.IndexedAction
import app.items.ItemRows
import app.model.ListItem
import app.pager.PagerDimens
import app.pager.PagerSingletons
import app.prefs.AboutComponent
import app.prefs.AdvancedSettingsComponent
import app.prefs.GeneralSettingsComponent
import app.prefs.GeneralSettingsDialog
import app.prefs.ListScreenComponent
import app.screens.ActionDialogComponent
import app.screens.ContentScreenComponent
import app.screens.DetailsDialogComponent
import app.screens.NoticeDialogComponent
import app.screens.ResultScreenComponent
import app.screens.ScreenAction
import app.screens.VideoScreenComponent
import app.settings.AboutAction
import app.settings.AboutSingletons
import app.settings.AdvancedSettingsAction
import app.settings.AdvancedSettingsSingletons
import app.settings.BoundAction
import app.settings.BoundContentLambda
import app.settings.ComponentAction
import app.settings.GeneralSettingsAction
import app.settings.GeneralSettingsSingletons
import app.settings.ListItemCallback
import app.settings.OptionRows
import app.settings.PreferenceItems
import app.settings.SelectOptionAction
import app.settings.SettingsDimens
import app.sheets.Sheets
import app.state.ContentEmpty
import app.state.ContentFailed
import app.state.ContentLoaded
import app.state.ContentLoading
import app.state.ContentState
import app.state.DialogChoice
import app.state.DialogDone
import app.state.DialogFailed
import app.state.DialogHidden
import app.state.DialogState
import app.state.ErrorHidden
import app.state.ErrorPending
import app.state.ErrorShown
import app.state.ErrorState
import app.compress.ResultState
import app.state.VideoScreenState
import app.theme.AppColors
import app.theme.AppColorsLocal
import app.theme.AppShapes
import app.theme.AppShapesLocal
import app.theme.AppTypography
import app.theme.AppTypographyLocal
import app.video.ItemAction
import app.video.VideoFormat
import app.video.VideoInfo
import app.viewmodel.SettingsViewModel
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.readonlyStateFlow
import androidx.compose.ui.graphics.RectangleShape

/**
 * Content lambda: dispatches on [kind] to one of several composable bodies.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * In every constructor the padding goes into the first field and the component into second.
     * The render bodies read them back with casts, so the pairing must match the kind.
     */
    constructor(padding: PaddingValues, settings: GeneralSettingsComponent) : this(1, padding, settings)

    /**
     * Kind 2 draws the advanced settings column. Its body combines first with the scope padding,
     * putting first as the left operand.
     */
    constructor(padding: PaddingValues, settings: AdvancedSettingsComponent) : this(2, padding, settings)

    /**
     * Kind 7 draws the about column, which holds a single preference item.
     */
    constructor(padding: PaddingValues, about: AboutComponent) : this(7, padding, about)

    /**
     * Kind 5 draws the list screen as a lazy column. The scope padding is the left operand when it
     * is combined with first.
     */
    constructor(padding: PaddingValues, listScreen: ListScreenComponent) : this(5, padding, listScreen)

    /**
     * Kind 9 draws the error overlay of the content screen. It reads screen.errorState, not the
     * content state.
     */
    constructor(screen: ContentScreenComponent, padding: PaddingValues) : this(9, padding, screen)

    /**
     * The marker byte is never read. It only gives this overload a signature that differs from the
     * kind 9 constructor, so passing any byte value selects kind 14, the content body.
     */
    constructor(screen: ContentScreenComponent, padding: PaddingValues, marker: Byte) : this(14, padding, screen)

    /**
     * Kind 11 goes through renderVideoScreen, which later casts second back to
     * VideoScreenComponent.
     */
    constructor(screen: VideoScreenComponent, padding: PaddingValues) : this(11, padding, screen)

    /**
     * Kind 12 goes through renderResultScreen, which casts second back to ResultScreenComponent.
     */
    constructor(screen: ResultScreenComponent, padding: PaddingValues) : this(12, padding, screen)

    /**
     * Draws the video screen for kind 11. It composes an optional details dialog, then one padded
     * column holding the preview image, the mode title, a two-segment mode control, an optional
     * estimate comparison and a compress button. The screen state is collected once and read
     * through state.value at each use, so every read sees the current snapshot value.
     */
    private fun renderVideoScreen(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val padding = scope as PaddingValues
        val composer = composerObject as Composer
        // changed arrives boxed as a Number. It is unboxed to an Int so that its bits can be
        // masked and updated below.
        var flags = (changed as Number).toInt()
        // When the two low change bits for padding (mask 6) are both clear, they are filled from
        // composer.changed(padding): 4 if it reports true, 2 otherwise. The check at the next step
        // relies on one of them being set.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(padding)) 4 else 2)
        }
        // The block runs unless the masked flags equal 18. For example, changed = 18 gives 18 and
        // 0x13 = 18, so only composer.skipToGroupEnd() runs. changed = 0 becomes 4 or 2 above, which is never
        // 18, so the screen is drawn.
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            // The kind 11 constructor stores the screen in second. A different type stored there
            // makes this cast throw.
            val screen = second as VideoScreenComponent
            // screen.state is wrapped by readonlyStateFlow and collected into a Compose State. A
            // new emission recomposes this body, and the later state.value reads pick it up.
            val state: UntypedState = SnapshotStateCalls.collectAsState(readonlyStateFlow(screen.state), composer)
            // result is nullable. When it is null, the estimate block is skipped and
            // sizeDifference below treats the result size as 0.
            val result = (state.value as VideoScreenState).result
            // Subscribing to detailsSlot recomposes this body when the slot changes. A null child
            // means that no details dialog is open.
            val dialogChild = (SubscribeAsStateCalls.subscribeAsState(screen.detailsSlot, composer, 0).value as AnyChildSlot).child
            val detailsDialog: DetailsDialogComponent?
            if (dialogChild != null) {
                detailsDialog = dialogChild.instance as DetailsDialogComponent
            } else {
                detailsDialog = null
            }
            // The scope padding is combined with the padding stored in first. The result pads the
            // column from the outside, before the fixed 12 spacing is added.
            val contentPadding = CommonComposables.combinePadding(padding, first as PaddingValues, composer)
            // A single medium shape from the theme local is used both to clip the preview and to
            // shape the segmented control.
            val shape = (composer.consume(AppShapesLocal.local) as AppShapes).medium
            // Both branches open a replace group, and the single end(false) after the if closes
            // whichever was opened. The keys differ by one, so switching between having and not
            // having a dialog replaces the group's contents rather than reusing them.
            if (detailsDialog == null) {
                composer.startReplaceGroup(-479945920)
            } else {
                composer.startReplaceGroup(-479945919)
                // The dialog is composed before the column node starts, so it is not a child of
                // the column.
                DetailsDialogs.DetailsDialog(null, detailsDialog, composer, 0)
            }
            composer.end(false)
            // The mode's ordinal becomes the selected segment. Ordinal 0 selects segment 0 and
            // ordinal 1 selects segment 1. A mode whose ordinal is 2 or higher throws
            // NoWhenBranchMatchedException during composition.
            val selectedIndex = when ((state.value as VideoScreenState).mode.ordinal) {
                0 -> 0
                1 -> 1
                else -> throw NoWhenBranchMatchedException()
            }
            val companion = Modifier
            val paddedModifier = PaddingModifiers.padding(companion, contentPadding)
            // 12 is used as the column's inner padding and as the height of the larger spacers.
            // For example, the column content starts 12 inside contentPadding on every side.
            val spacing = 12f
            val columnModifier = PaddingModifiers.padding(paddedModifier, spacing)
            // Column node
            val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            // The compound key hash and the current locals are read before the node starts, so
            // they describe this position in the composition.
            val compositeKey = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
            val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
            // startReusableNode opens a node group that must be closed with end(true) at the end
            // of this block. While inserting, createNode builds a fresh layout node. On later
            // compositions, useNode picks up the node that is already in the slot table.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and the resolved locals are written into the node through the
            // updater on each composition. The updater only applies a value when it differs from
            // the stored one.
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, columnPolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
            val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
            // The key hash is written when the node is new, or when the remembered hash no longer
            // matches compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
            }
            // The materialized modifier is set last. It carries contentPadding followed by the 12
            // padding.
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
            // The preview takes the column's weight, so it fills the height left over by the fixed
            // children below. It is full width and clipped to the medium shape.
            val previewModifier = ClipCalls.clip(SizeModifiers.fillMaxWidth(ColumnCalls.weight(companion), 1.0f), shape)
            // The preview loads from the video's uri path. Its content slot is a kind 10
            // ContentLambda that holds the screen and the collected state. The lambda is
            // remembered under a fixed key, so it keeps its identity across compositions.
            AsyncImageCalls.SubcomposeAsyncImage(
                (state.value as VideoScreenState).video.uri.path, null, previewModifier,
                ComposableLambdaCalls.rememberComposableLambda(-738325154, ContentLambda(10, screen, state), composer), composer,
                1572912
            )
            // The mode section title comes from ComposeOutlines.spacedString, which is given the
            // compression_mode_title resource.
            val sectionTitle = ComposeOutlines.spacedString(companion, spacing, composer, R.string.compression_mode_title, composer)
            val typographyLocal: UntypedCompositionLocal = AppTypographyLocal.local
            TextCalls.Text(
                sectionTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as AppTypography).label, composer, 0, 0, 65534
            )
            // A 6 gap separates each section title from the control or comparison that follows it,
            // while 12 separates the sections.
            val smallSpacing = 6f
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, smallSpacing))
            val colorsLocal: UntypedCompositionLocal = AppColorsLocal.local
            // Surface and primary are read from the app color local. They are passed as the two
            // colors of the segmented row.
            val surfaceColor = (composer.consume(colorsLocal) as AppColors).surface
            val primaryColor = (composer.consume(colorsLocal) as AppColors).primary
            // The indicator lambda captures selectedIndex and the shape. A change of mode gives it
            // a new selectedIndex on the next composition.
            val indicator = ComposableLambdaCalls.rememberComposableLambda(1861264486, SegmentIndicator(selectedIndex, shape), composer)
            // The segment items lambda captures selectedIndex and the screen. Selecting a segment
            // goes through the screen.
            SegmentedControls.SegmentedRow(
                null, selectedIndex, surfaceColor, primaryColor, shape, indicator, null,
                ComposableLambdaCalls.rememberComposableLambda(162706022, SegmentItems(selectedIndex, screen), composer), composer, 102236160
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
            // The estimate section is composed only when the state carries a result. Otherwise an
            // empty replace group with a different key keeps the group structure in step.
            if (result != null) {
                composer.startReplaceGroup(1212954896)
                TextCalls.Text(
                    StringResourceCalls.stringResource(R.string.estimated_result_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).label, composer, 0, 0, 65534
                )
                SpacerCalls.Spacer(composer, SizeModifiers.height(companion, smallSpacing))
                // original and video both read the same state.video. The comparison therefore
                // shows the current video against a copy that carries the estimated values.
                val original = (state.value as VideoScreenState).video
                val video = (state.value as VideoScreenState).video
                val format = video.format
                val dimensions = format.dimensions
                // The estimated format keeps the source's dimensions and rate and takes only the
                // encoding from the result. For example, a source with some dimensions and rate
                // keeps both, and only its encoding is swapped.
                val newFormat = VideoFormat(result.encoding, dimensions, format.rate)
                // The copy replaces the size with result.size and the format with newFormat. Every
                // other field of the video is carried over unchanged.
                VideoDetails.VideoComparison(
                    null, false, original, video.copy(size = result.size, format = newFormat), composer, 48
                )
                SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
                composer.end(false)
            } else {
                composer.startReplaceGroup(1213402722)
                composer.end(false)
            }
            // The button label gets the bytes saved. For example, a video of 50000000 with a
            // result of 20000000 gives 30000000. With no result yet, the full video size is used,
            // because null falls back to 0.
            val sizeDifference = (state.value as VideoScreenState).video.size - (result?.size ?: 0L)
            val buttonModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
            // changedInstance compares by identity. The compress action is rebuilt only when a
            // different screen instance arrives, or on the first composition when the slot holds
            // Composer.Empty.
            val screenChanged = composer.changedInstance(screen)
            var onCompress = composer.rememberedValue()
            if (screenChanged || onCompress === Composer.Empty) {
                onCompress = VideoScreenAction(1, screen)
                composer.updateRememberedValue(onCompress)
            }
            // The button fills the width. It calls the remembered compress action, and its label
            // lambda captures sizeDifference.
            ButtonCalls.Button(
                buttonModifier, onCompress as () -> Unit, false, null, null, null, null,
                ComposableLambdaCalls.rememberComposableLambda(-1840269422, SizeButtonLabel(sizeDifference), composer), composer, 12582918, 124
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 4f))
            // This end(true) closes the column node started above, so everything from the preview
            // to the bottom spacer belongs to it.
            composer.end(true)
        } else {
            // When the flags say nothing changed, the whole group is skipped and the previous
            // output is kept.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the result screen for kind 12. An outer column holds a card, and the card holds a
     * header row for renaming the file above the compressed preview. Below the card come the
     * comparison of original and compressed and a save button. After the column closes, up to
     * three dialogs from the screen's slots are composed outside it, in the order details, action,
     * notice.
     */
    private fun renderResultScreen(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val padding = scope as PaddingValues
        val composer = composerObject as Composer
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(padding)) 4 else 2)
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            // second must hold the ResultScreenComponent set by the kind 12 constructor.
            val screen = second as ResultScreenComponent
            val stateFlow = screen.state
            // The result state is collected once. Every later (state.value as ResultState) read
            // sees the latest emission.
            val state = SnapshotStateCalls.collectAsState(readonlyStateFlow(stateFlow), composer)
            val shape = (composer.consume(AppShapesLocal.local) as AppShapes).medium
            val contentPadding = CommonComposables.combinePadding(padding, first as PaddingValues, composer)
            val companion = Modifier
            val paddedModifier = PaddingModifiers.padding(companion, contentPadding)
            val spacing = 12f
            // The column gets the combined padding and then 12 more inside it, which matches the
            // video screen layout.
            val columnModifier = PaddingModifiers.padding(paddedModifier, spacing)
            // Top arrangement and Start alignment are shared by the outer column and the card
            // column.
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val startAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
            // Outer Column node
            val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            // The outer column's key, locals and materialized modifier are taken before its node
            // starts.
            val columnKey = composer.compoundKeyHash
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
            val columnMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
            val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
            // This outer node stays open until the end(true) that follows the bottom spacer.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: Any = ComposeUiNodeMembers.SetMeasurePolicy
            UpdaterCalls.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals: Any = ComposeUiNodeMembers.SetResolvedCompositionLocals
            UpdaterCalls.set(composer, setLocals, columnLocals)
            val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier: Any = ComposeUiNodeMembers.SetModifier
            UpdaterCalls.set(composer, setModifier, columnMaterialized)
            // The card takes the outer column's weight, so it fills the height that the comparison
            // and the button leave.
            val cardBase = ColumnCalls.weight(companion)
            val colorsLocal: UntypedCompositionLocal = AppColorsLocal.local
            // The card background is drawn with the surface color in the medium shape, and then
            // the content is clipped to that same shape.
            val cardModifier = ClipCalls.clip(
                androidx.compose.foundation.BackgroundModifiers.background(cardBase, (composer.consume(colorsLocal) as AppColors).surface, shape),
                shape
            )
            // Card Column node
            val cardPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            // The card column opens inside the outer column. It reuses the factory and the updater
            // keys read for the outer node.
            val cardKey = composer.compoundKeyHash
            val cardLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
            val cardMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, cardModifier)
            // This card node is closed by the third end(true) after the header, the one that
            // follows the preview image.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, setMeasurePolicy, cardPolicy)
            UpdaterCalls.set(composer, setLocals, cardLocals)
            if (composer.inserting || composer.rememberedValue() != cardKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(cardKey, composer, cardKey, setKeyHash)
            }
            UpdaterCalls.set(composer, setModifier, cardMaterialized)
            // The header is a 60 tall strip filled with the scrim color copied with 0.4, and drawn
            // as a rectangle.
            val headerModifier = androidx.compose.foundation.BackgroundModifiers.background(
                SizeModifiers.height(companion, 60f),
                androidx.compose.ui.graphics.ColorCalls.copy((composer.consume(colorsLocal) as AppColors).scrim, 0.4f), RectangleShape
            )
            // Header Box node
            val boxPolicy: MeasurePolicy = BoxCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            // The header box uses a TopStart policy and sits first in the card, above the preview.
            val boxKey = composer.compoundKeyHash
            val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
            val boxMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, setMeasurePolicy, boxPolicy)
            UpdaterCalls.set(composer, setLocals, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(boxKey, composer, boxKey, setKeyHash)
            }
            UpdaterCalls.set(composer, setModifier, boxMaterialized)
            // The row is padded by Dimensions.barPadding and then fills the width inside the
            // header box.
            val rowModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.padding(companion, Dimensions.barPadding), 1.0f
            )
            // Vertical centering lines up the name, or the text field, with the rename controls.
            val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
            // Header Row node
            val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            // The header row is the innermost node. The first of the two end(true) calls after
            // AnimatedVisibility closes it.
            val rowKey = composer.compoundKeyHash
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
            val rowMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, setMeasurePolicy, rowPolicy)
            UpdaterCalls.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(rowKey, composer, rowKey, setKeyHash)
            }
            UpdaterCalls.set(composer, setModifier, rowMaterialized)
            // The editing flag is remembered once with no key, so it keeps its value for as long
            // as this group stays in the composition. It starts as false.
            var editingHolder = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (editingHolder === empty) {
                editingHolder = mutableStateOf(false)
                composer.updateRememberedValue(editingHolder)
            }
            val editingState = editingHolder as UntypedMutableState
            // component1 gives the current Boolean and component2 its setter. Reading the value
            // here subscribes this body to changes of the editing flag.
            val editing = editingState.component1() as Boolean
            val setEditing = editingState.component2()
            // The ref is shared by the text field's change callback, RenameAction and
            // RenameControls, so all three work on the same text value object.
            val textValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            // composer.changed stores the current file name in its own slot and reports whether it
            // differs from the stored one. A new name therefore resets the field text.
            val nameChanged = composer.changed((state.value as ResultState).fileName)
            var textValue = composer.rememberedValue()
            if (nameChanged || textValue === empty) {
                val fileName = (state.value as ResultState).fileName
                val length = (state.value as ResultState).fileName.length
                // The cursor is placed at the end of the name. For example, a name of 8 characters
                // gives TextRange(8, 8), so typing appends.
                val selection = androidx.compose.ui.text.TextRange(length, length)
                textValue = TextFieldValue(4, selection, fileName)
                composer.updateRememberedValue(textValue)
            }
            // The ref is created fresh on every composition and is seeded here from the remembered
            // value.
            textValueRef.element = textValue
            // The focus requester is remembered once. The same requester reaches both the text
            // field modifier and the positioned callback.
            var focusRequesterHolder = composer.rememberedValue()
            if (focusRequesterHolder === empty) {
                focusRequesterHolder = androidx.compose.ui.focus.FocusRequester()
                composer.updateRememberedValue(focusRequesterHolder)
            }
            val focusRequester = focusRequesterHolder as androidx.compose.ui.focus.FocusRequester
            // The editing flag selects between a text field and plain text. Each branch has its
            // own replace group key, so switching between them replaces the row's first child.
            if (editing) {
                composer.startReplaceGroup(-1427022132)
                // The focused flag lives only inside the editing group. It is created when editing
                // starts, starting as false, and it goes away when the group is removed.
                var focusedHolder = composer.rememberedValue()
                if (focusedHolder === empty) {
                    focusedHolder = mutableStateOf(false)
                    composer.updateRememberedValue(focusedHolder)
                }
                val focusedState = focusedHolder as UntypedMutableState
                val focused = focusedState.component1() as Boolean
                val setFocused = focusedState.component2()
                // The field takes weight 1 in the row, which leaves room for the rename controls,
                // and it is attached to the focus requester.
                val fieldModifier = androidx.compose.ui.focus.FocusRequesterModifiers.focusRequester(RowCalls.weight(1.0f), focusRequester)
                // The positioned callback captures focused and its setter. A change to either one
                // rebuilds it.
                val focusChanged = composer.changed(focused) or composer.changed(setFocused)
                var onPositioned = composer.rememberedValue()
                if (focusChanged || onPositioned === empty) {
                    onPositioned = FocusRequestCallback(focused, focusRequester, setFocused)
                    composer.updateRememberedValue(onPositioned)
                }
                // FocusRequestCallback runs whenever the field's global position is reported. It
                // receives the captured focused value, the requester and the setter.
                val positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifiers.onGloballyPositioned(fieldModifier, onPositioned as (Any?) -> Unit)
                val currentText = textValueRef.element as TextFieldValue
                val bodyStyle = (composer.consume(AppTypographyLocal.local) as AppTypography).body
                // RenameAction gets the text ref, the screen and the editing setter. It is passed
                // as the keyboard action.
                val renameAction = RenameAction(textValueRef, screen, setEditing, 0)
                val keyboardActions = KeyboardActions(renameAction, 62)
                // The field shows the current value from the ref. Changes go to CallbackLambda(4,
                // textValueRef), which holds the same ref.
                androidx.compose.foundation.text.BasicTextFieldCalls.BasicTextField(
                    currentText, CallbackLambda(4, textValueRef), positionedModifier, false, bodyStyle, null,
                    keyboardActions, true, 0, 0, null, null, null, null, composer, 100663296
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1425371103)
                // The plain name also takes weight 1, so it occupies the same space the field
                // would.
                val nameModifier = RowCalls.weight(1.0f)
                TextCalls.Text(
                    (state.value as ResultState).fileName, nameModifier, 0L, 0L, null, null, 0L, null, 0L, 2, false,
                    1, 0, null, (composer.consume(AppTypographyLocal.local) as AppTypography).body, composer, 0, 3120, 55292
                )
                composer.end(false)
            }
            // A 12 wide spacer sits between the name, or field, and the animated controls.
            SpacerCalls.Spacer(composer, SizeModifiers.width(companion, spacing))
            // The rename controls are composed through AnimatedVisibility whose visible flag is
            // editing. They get the screen, the collected state, the setter and the text ref.
            AnimatedVisibilityCalls.AnimatedVisibility(
                editing, null, null, null, null, null,
                ComposableLambdaCalls.rememberComposableLambda(-1585880682, RenameControls(screen, state, setEditing, textValueRef), composer), composer,
                1572864
            )
            // These two end(true) calls pair with the header row and header box opened above. The
            // image that follows therefore sits in the card column, and the end(true) after it pairs
            // with the card.
            composer.end(true)
            composer.end(true)
            // The compressed preview fills the card column below the header.
            val fillMaxSize: FillElement = SizeModifiers.fillWholeMaxSize
            // The image loads from the compressed video's uri path and carries a content
            // description. Its content lambda is a BoundContentLambda of kind 9 that holds the
            // screen.
            AsyncImageCalls.SubcomposeAsyncImage(
                (state.value as ResultState).compressed.uri.path, StringResourceCalls.stringResource(R.string.compressed_video_preview_description, composer), fillMaxSize,
                ComposableLambdaCalls.rememberComposableLambda(50607179, BoundContentLambda(9, screen), composer), composer, 1573248
            )
            // This end(true) closes the card column, so the comparison and the button that follow
            // belong to the outer column.
            composer.end(true)
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
            // The comparison title uses the label style, the same as the section titles on the
            // video screen.
            val detailsTitle = StringResourceCalls.stringResource(R.string.compression_result_title, composer)
            val labelStyle = (composer.consume(AppTypographyLocal.local) as AppTypography).label
            val currentState: UntypedState = state
            TextCalls.Text(detailsTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534)
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 6f))
            // The original and the compressed video both come from the current result state. The
            // second argument is true here, while the video screen passes false.
            VideoDetails.VideoComparison(
                null, true, (currentState.value as ResultState).original,
                (currentState.value as ResultState).compressed, composer, 48
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
            val buttonModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
            // The save action is rebuilt only when a different screen instance arrives.
            val screenChanged = composer.changedInstance(screen)
            var onSave = composer.rememberedValue()
            if (screenChanged || onSave === empty) {
                // ScreenAction is built with index 2 for save. The button label is a shared
                // singleton.
                onSave = ScreenAction(screen, 2)
                composer.updateRememberedValue(onSave)
            }
            ButtonCalls.Button(
                buttonModifier, onSave as () -> Unit, false, null, null, null, null, CompressSingletons.saveLabel,
                composer, 12582918, 124
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 4f))
            // This end(true) closes the outer column. The dialogs composed below are therefore
            // siblings of the column, not its children.
            composer.end(true)
            // Each dialog slot calls startReplaceGroup in both branches and end(false) after the if, so the count
            // stays matched whether or not the child is present. The keys differ by one between
            // branches.
            val detailsChild = (SubscribeAsStateCalls.subscribeAsState(screen.detailsSlot, composer, 0).value as AnyChildSlot).child
            // The details dialog is read from detailsSlot and cast to DetailsDialogComponent when
            // a child is present.
            val detailsDialog: DetailsDialogComponent?
            if (detailsChild != null) {
                detailsDialog = detailsChild.instance as DetailsDialogComponent
            } else {
                detailsDialog = null
            }
            if (detailsDialog == null) {
                composer.startReplaceGroup(707604281)
            } else {
                composer.startReplaceGroup(707604282)
                DetailsDialogs.DetailsDialog(null, detailsDialog, composer, 0)
            }
            composer.end(false)
            // The action slot follows the same pattern. A present child must be an
            // ActionDialogComponent.
            val actionChild = (SubscribeAsStateCalls.subscribeAsState(screen.actionSlot, composer, 0).value as AnyChildSlot).child
            val actionDialog: ActionDialogComponent?
            if (actionChild != null) {
                actionDialog = actionChild.instance as ActionDialogComponent
            } else {
                actionDialog = null
            }
            if (actionDialog == null) {
                composer.startReplaceGroup(707873702)
            } else {
                composer.startReplaceGroup(707873703)
                CommonComposables.ActionDialog(null, actionDialog, composer, 0)
            }
            composer.end(false)
            // The notice slot is last. A present child is drawn with
            // CommonComposables.NoticeDialog.
            val noticeChild = (SubscribeAsStateCalls.subscribeAsState(screen.noticeSlot, composer, 0).value as AnyChildSlot).child
            val noticeDialog: NoticeDialogComponent?
            if (noticeChild != null) {
                noticeDialog = noticeChild.instance as NoticeDialogComponent
            } else {
                noticeDialog = null
            }
            if (noticeDialog == null) {
                composer.startReplaceGroup(708151679)
            } else {
                composer.startReplaceGroup(708151680)
                CommonComposables.NoticeDialog(null, noticeDialog, composer, 0)
            }
            composer.end(false)
        } else {
            // When the change flags allow skipping, the whole result layout and the dialogs keep
            // their previous output.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the button area of an action dialog for kind 13. It takes no padding scope, and its
     * flags are checked against 0x11 instead of 0x13. For example, changed = 16 gives 16 and the
     * group is skipped, while changed = 0 gives 0 and the body runs. The buttons depend on the
     * DialogState held in second.
     */
    private fun renderDialogBody(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        // The flags are not updated from the scope, because the scope is never read in this body.
        val flags = (changed as Number).toInt()
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            // second holds the dialog state holder and first holds the ActionDialogComponent.
            // This kind is built through the primary constructor in that order.
            val dialogState = (second as UntypedMutableState).value as DialogState
            // A hidden dialog draws no buttons but still opens and closes its own replace group.
            if (dialogState == DialogHidden) {
                composer.startReplaceGroup(-396327479)
                composer.end(false)
            } else {
                // A choice state gets confirm and cancel buttons. The done and failed states get a
                // single close button.
                val choice = dialogState is DialogChoice
                val empty: Any = Composer.Empty
                // first must hold the ActionDialogComponent that the three actions call into.
                val dialog = first as ActionDialogComponent
                val companion = Modifier
                if (choice) {
                    composer.startReplaceGroup(598852899)
                    // Confirm fills the width and uses a filled Button, while cancel uses an
                    // OutlinedButton.
                    val confirmModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val confirmChanged = composer.changedInstance(dialog)
                    var onConfirm = composer.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        // Action indexes: 0 is confirm, 1 is cancel and 2 is close. Each one is
                        // rebuilt only when composer.changedInstance reports the dialog changed, or when the
                        // slot still holds the empty marker.
                        onConfirm = ActionDialogAction(dialog, 0)
                        composer.updateRememberedValue(onConfirm)
                    }
                    ButtonCalls.Button(
                        confirmModifier, onConfirm as () -> Unit, false, null, null, null, null,
                        CompressSingletons.confirmLabel, composer, 12582918, 124
                    )
                    // A 12 spacer separates the confirm and cancel buttons.
                    SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 12f))
                    val cancelModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val cancelChanged = composer.changedInstance(dialog)
                    var onCancel = composer.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        onCancel = ActionDialogAction(dialog, 1)
                        composer.updateRememberedValue(onCancel)
                    }
                    // Cancel uses the remembered action with index 1 and the shared cancel label.
                    ButtonCalls.OutlinedButton(
                        cancelModifier, onCancel as () -> Unit, false, null, null, null, null, null,
                        CompressSingletons.cancelLabel, composer, 100663302
                    )
                    composer.end(false)
                } else {
                    // Only DialogDone and DialogFailed reach the close button. Any other state
                    // throws from unmatchedBranch before a group is opened.
                    if (dialogState != DialogDone && dialogState != DialogFailed) {
                        throw ComposeOutlines.unmatchedBranch(composer, -396328400, false)
                    }
                    composer.startReplaceGroup(599917501)
                    val closeModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val closeChanged = composer.changedInstance(dialog)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === empty) {
                        // Close is action index 2 and is kept in its own remembered slot.
                        onClose = ActionDialogAction(dialog, 2)
                        composer.updateRememberedValue(onClose)
                    }
                    ButtonCalls.Button(
                        closeModifier, onClose as () -> Unit, false, null, null, null, null,
                        CompressSingletons.closeLabel, composer, 12582918, 124
                    )
                    composer.end(false)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the content screen body for kind 14. A loaded state is shown through LoadedContent
     * with three callbacks, and a failed state through FailedContent. Loading and empty states
     * draw nothing but still open and close distinct replace groups.
     */
    private fun renderContentScreen(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val padding = scope as PaddingValues
        val composer = composerObject as Composer
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(padding)) 4 else 2)
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val screen = second as ContentScreenComponent
            // The content state is collected and unwrapped at once, so this body works on a single
            // snapshot of it.
            val current = SnapshotStateCalls.collectAsState(readonlyStateFlow(screen.contentState), composer).value as ContentState
            // Loading is matched by type, while ContentEmpty is matched by equality. Both draw
            // nothing.
            if (current is ContentLoading) {
                composer.startReplaceGroup(34139692)
                composer.end(false)
            } else if (current == ContentEmpty) {
                composer.startReplaceGroup(34141452)
                composer.end(false)
            } else {
                val loaded = current is ContentLoaded
                // The padding in first is read only for the loaded and failed states, where it is
                // combined with the scope padding.
                val extraPadding = first as PaddingValues
                if (loaded) {
                    composer.startReplaceGroup(34143914)
                    val combinedPadding = CommonComposables.combinePadding(padding, extraPadding, composer)
                    val loadedState = current as ContentLoaded
                    // Each of the three ContentCallback values is in its own slot and is rebuilt
                    // only when a different screen instance arrives. The index 0, 1 or 2 follows
                    // the order of the LoadedContent parameters.
                    val firstChanged = composer.changedInstance(screen)
                    var firstCallback = composer.rememberedValue()
                    val empty: Any = Composer.Empty
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = ContentCallback(screen, 0)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val onFirst = firstCallback as (Any?) -> Unit
                    val secondChanged = composer.changedInstance(screen)
                    var secondCallback = composer.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = ContentCallback(screen, 1)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val onSecond = secondCallback as (Any?) -> Unit
                    val thirdChanged = composer.changedInstance(screen)
                    var thirdCallback = composer.rememberedValue()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = ContentCallback(screen, 2)
                        composer.updateRememberedValue(thirdCallback)
                    }
                    // LoadedContent gets the combined padding as a value and the loaded state with
                    // its three callbacks.
                    ContentComposables.LoadedContent(
                        null, combinedPadding, loadedState, onFirst, onSecond, thirdCallback as (Any?) -> Unit,
                        composer, 0
                    )
                    composer.end(false)
                } else {
                    // Any state other than loading, empty, loaded or failed throws from
                    // unmatchedBranch.
                    if (current !is ContentFailed) {
                        throw ComposeOutlines.unmatchedBranch(composer, 34136568, false)
                    }
                    composer.startReplaceGroup(34168581)
                    val combinedPadding = CommonComposables.combinePadding(padding, extraPadding, composer)
                    // FailedContent gets the padding applied to a Modifier, not passed as a value,
                    // together with the state's error.
                    ContentComposables.FailedContent(
                        PaddingModifiers.padding(Modifier, combinedPadding), current.error, composer, 0
                    )
                    composer.end(false)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Unlike the other bodies, this one checks no change flags and always draws. first is the
     * dialog and second is the video info whose name is the title.
     */
    private fun renderDetailsBar(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        // Only the composer argument is used. This bar never reads the scope or the change flags.
        val composer = composerObject as Composer
        val companion = Modifier
        // The bar fills the width with a minimum height of DetailsDialogs.barHeight. Float.NaN as
        // the maximum leaves the height unbounded above. The background is black at 0.5, and the
        // status bar padding is applied on the outside.
        val barModifier = WindowInsetsCalls.statusBarsPadding(
            androidx.compose.foundation.BackgroundModifiers.background(
                SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(companion, 1.0f), DetailsDialogs.barHeight, Float.NaN
                ),
                androidx.compose.ui.graphics.ColorCalls.copy(androidx.compose.ui.graphics.Color.Black, 0.5f), RectangleShape
            )
        )
        // The row centers the close button and the title vertically.
        val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        // Row node
        val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
        // The key hash, the locals and the modifier are read before the row node starts.
        val compositeKey = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
        val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, barModifier)
        val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
        // The row node is closed by the end(true) at the end of this method.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, rowPolicy)
        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
        val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
        }
        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
        // The close action is a bound reference to dialog.close. It is rebuilt only when a
        // different dialog instance arrives.
        val dialog = first as DetailsDialogComponent
        val dialogChanged = composer.changedInstance(dialog)
        var onClose = composer.rememberedValue()
        if (dialogChanged || onClose === Composer.Empty) {
            val closeReference = dialog::close
            composer.updateRememberedValue(closeReference)
            onClose = closeReference
        }
        // The close button calls the remembered reference and shows the shared close icon.
        IconButtonCalls.IconButton(onClose as () -> Unit, null, false, null, null, TopBarSingletons.closeIcon, composer, 1572864, 62)
        // A 10 wide gap separates the close icon from the title.
        SpacerCalls.Spacer(composer, SizeModifiers.width(companion, 10f))
        // second must be the VideoInfo for this bar; the cast fails for any other value.
        val title = (second as VideoInfo).name
        val titleStyle = (composer.consume(AppTypographyLocal.local) as AppTypography).title
        // The title is drawn in white with the title style.
        TextCalls.Text(title, null, androidx.compose.ui.graphics.Color.White, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120, 55290)
        composer.end(true)
        return Unit
    }

    /**
     * Entry point for every kind. The arguments are a scope, which is padding for most kinds, a
     * Composer and the boxed change flags. Every branch returns Unit. The scope is cast to the
     * type the selected body expects, so a mismatched scope throws.
     */
    override fun invoke(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        // The rectangle shape, the Modifier companion and the empty marker are read once and
        // shared by the inline branches.
        val rectangleShape: Shape = RectangleShape
        val companion = Modifier
        val empty: Any = Composer.Empty
        // Kinds 0 to 10 are drawn inline. Kinds 11 to 15 go to the private render methods, and any
        // other value falls through to the pager bar.
        when (kind) {
            // Kind 0 draws a two-column grid for a MenuGridComponent in second, with padding from
            // first. None of the secondary constructors builds this kind.
            0 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    // The padding change bit is set the same way as in the other bodies. It is 2
                    // when the padding is unchanged and 4 when it changed.
                    flags = flags or (if (!composer.changed(padding)) 2 else 4)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The grid uses two fixed columns.
                    val cells = androidx.compose.foundation.lazy.grid.GridCellsCalls.fixedTwoColumns()
                    val itemSpacing = 8f
                    // Columns are spaced 8 apart, and the arrangement is given a
                    // CenterHorizontallyPlacement. Rows are also spaced 8 apart.
                    val horizontalArrangement = ArrangementCalls.spacedBy(itemSpacing, true, CenterHorizontallyPlacement(2, 1))
                    val verticalArrangement = ArrangementCalls.spacedBy(itemSpacing)
                    // The base inset is 16 at the start and end, 40 at the top, and 8, the item
                    // spacing, at the bottom.
                    val edge = 16f
                    // The fixed inset is combined with first initially and then with the scope
                    // padding, so all three add up around the grid.
                    val gridPadding = CommonComposables.combinePadding(
                        CommonComposables.combinePadding(PaddingValues(edge, 40f, edge, itemSpacing), first as PaddingValues, composer),
                        padding, composer
                    )
                    // second must be the grid's component. Its identity decides whether the grid
                    // content callback is rebuilt.
                    val gallery = second as MenuGridComponent
                    val galleryChanged = composer.changedInstance(gallery)
                    var gridContent = composer.rememberedValue()
                    // CallbackLambda(0, gallery) fills the grid. It is rebuilt only when a
                    // different gallery instance arrives.
                    if (galleryChanged || gridContent === empty) {
                        gridContent = CallbackLambda(0, gallery)
                        composer.updateRememberedValue(gridContent)
                    }
                    // The grid receives the cells, the summed padding, both arrangements and the
                    // remembered content.
                    LazyVerticalGridCalls.LazyVerticalGrid(
                        cells, null, null, gridPadding, verticalArrangement, horizontalArrangement, null, false, null,
                        gridContent as (Any?) -> Unit, composer, 1769472, 918
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 draws the general settings column with two or three preference items. It can
            // also show a bottom sheet for the component's dialogSlot, composed after the column.
            1 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.changed(padding)) 2 else 4)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The padding in first is combined with the scope padding and applied to the
                    // column.
                    val columnModifier = PaddingModifiers.padding(
                        companion, CommonComposables.combinePadding(first as PaddingValues, padding, composer)
                    )
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
                    val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, columnPolicy)
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                    val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                    // The same item padding is applied to every preference item in this column.
                    val itemPadding: PaddingValues = Dimensions.itemPadding
                    val firstModifier = PaddingModifiers.padding(companion, itemPadding)
                    val firstTitle = GeneralSettingsSingletons.firstTitle
                    val firstSummary = GeneralSettingsSingletons.firstSummary
                    // The settings component is read once, and its identity keys all three item
                    // actions.
                    val settings = second as GeneralSettingsComponent
                    val firstChanged = composer.changedInstance(settings)
                    var onFirst = composer.rememberedValue()
                    if (firstChanged || onFirst === empty) {
                        // The action indexes here start at 1. The first item uses index 1, the
                        // second index 2 and the optional third index 3.
                        onFirst = GeneralSettingsAction(settings, 1)
                        composer.updateRememberedValue(onFirst)
                    }
                    PreferenceItems.PreferenceItem(firstModifier, firstTitle, firstSummary, onFirst as () -> Unit, null, composer, 432, 16)
                    val secondModifier = PaddingModifiers.padding(companion, itemPadding)
                    val secondTitle = GeneralSettingsSingletons.secondTitle
                    val secondSummary = GeneralSettingsSingletons.secondSummary
                    val secondChanged = composer.changedInstance(settings)
                    var onSecond = composer.rememberedValue()
                    if (secondChanged || onSecond === empty) {
                        // The second item's action sits in its own remembered slot. It is rebuilt
                        // on the same condition as the first.
                        onSecond = GeneralSettingsAction(settings, 2)
                        composer.updateRememberedValue(onSecond)
                    }
                    PreferenceItems.PreferenceItem(secondModifier, secondTitle, secondSummary, onSecond as () -> Unit, null, composer, 432, 16)
                    // The third item and its action exist only while showExtraItem is true. Both
                    // branches end with end(false), so the count stays the same either way.
                    if (settings.showExtraItem) {
                        composer.startReplaceGroup(1099656803)
                        val thirdModifier = PaddingModifiers.padding(companion, itemPadding)
                        val thirdTitle = GeneralSettingsSingletons.thirdTitle
                        val thirdSummary = GeneralSettingsSingletons.thirdSummary
                        val thirdChanged = composer.changedInstance(settings)
                        var onThird = composer.rememberedValue()
                        if (thirdChanged || onThird === empty) {
                            onThird = GeneralSettingsAction(settings, 3)
                            composer.updateRememberedValue(onThird)
                        }
                        PreferenceItems.PreferenceItem(thirdModifier, thirdTitle, thirdSummary, onThird as () -> Unit, null, composer, 432, 16)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1100589934)
                        composer.end(false)
                    }
                    // This end(true) closes the column, so the sheet below is composed outside it.
                    composer.end(true)
                    // The dialog slot is subscribed, so opening or closing the dialog recomposes
                    // this body.
                    val dialogChild = (SubscribeAsStateCalls.subscribeAsState(settings.dialogSlot, composer, 0).value as AnyChildSlot).child
                    val dialog: GeneralSettingsDialog?
                    if (dialogChild != null) {
                        dialog = dialogChild.instance as GeneralSettingsDialog
                    } else {
                        dialog = null
                    }
                    // A missing dialog and a present dialog open replace groups whose keys differ
                    // by one. The single end(false) after the if closes either one.
                    if (dialog == null) {
                        composer.startReplaceGroup(188847470)
                    } else {
                        composer.startReplaceGroup(188847471)
                        val dialogChanged = composer.changedInstance(dialog)
                        var onDismiss = composer.rememberedValue()
                        if (dialogChanged || onDismiss === empty) {
                            // Dismissing the sheet calls dialog.close through a reference. The
                            // reference is rebuilt only when a different dialog instance arrives.
                            onDismiss = dialog::close
                            composer.updateRememberedValue(onDismiss)
                        }
                        // The sheet body is a BoundContentLambda of kind 0 that holds the dialog,
                        // together with the shared dialogContent singleton.
                        Sheets.BottomSheet(
                            null, null, onDismiss as () -> Unit, null, 0L, 0.0f, null,
                            GeneralSettingsSingletons.dialogContent,
                            ComposableLambdaCalls.rememberComposableLambda(826593564, BoundContentLambda(0, dialog), composer), composer, 113246208, 123
                        )
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 draws the advanced settings column. The first item depends on showFirstItem,
            // and the third item gets a second action in the slot where the other items pass null.
            2 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.changed(padding)) 2 else 4)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val columnModifier = PaddingModifiers.padding(
                        companion, CommonComposables.combinePadding(first as PaddingValues, padding, composer)
                    )
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
                    val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, columnPolicy)
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                    val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                    // showFirstItem is read on each composition. When it is false, an empty
                    // replace group takes the item's place.
                    val settings = second as AdvancedSettingsComponent
                    if (settings.showFirstItem) {
                        composer.startReplaceGroup(1192973498)
                        val firstModifier = PaddingModifiers.padding(companion, Dimensions.itemPadding)
                        val firstTitle = AdvancedSettingsSingletons.firstTitle
                        val firstSummary = AdvancedSettingsSingletons.firstSummary
                        val firstChanged = composer.changedInstance(settings)
                        var onFirst = composer.rememberedValue()
                        if (firstChanged || onFirst === empty) {
                            // The action indexes here start at 0. They run 0 for the first item, 1
                            // for the second, 2 for the third item's click and 3 for its extra
                            // action.
                            onFirst = AdvancedSettingsAction(settings, 0)
                            composer.updateRememberedValue(onFirst)
                        }
                        PreferenceItems.PreferenceItem(firstModifier, firstTitle, firstSummary, onFirst as () -> Unit, null, composer, 432, 16)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1193940264)
                        composer.end(false)
                    }
                    // itemPadding is read again here because the first item might not have been
                    // composed.
                    val itemPadding: PaddingValues = Dimensions.itemPadding
                    val secondModifier = PaddingModifiers.padding(companion, itemPadding)
                    val secondTitle = AdvancedSettingsSingletons.secondTitle
                    val secondSummary = AdvancedSettingsSingletons.secondSummary
                    val secondChanged = composer.changedInstance(settings)
                    var onSecond = composer.rememberedValue()
                    if (secondChanged || onSecond === empty) {
                        onSecond = AdvancedSettingsAction(settings, 1)
                        composer.updateRememberedValue(onSecond)
                    }
                    PreferenceItems.PreferenceItem(secondModifier, secondTitle, secondSummary, onSecond as () -> Unit, null, composer, 432, 16)
                    val thirdModifier = PaddingModifiers.padding(companion, itemPadding)
                    val thirdTitle = AdvancedSettingsSingletons.thirdTitle
                    val thirdSummary = AdvancedSettingsSingletons.thirdSummary
                    val thirdChanged = composer.changedInstance(settings)
                    var onThird = composer.rememberedValue()
                    if (thirdChanged || onThird === empty) {
                        onThird = AdvancedSettingsAction(settings, 2)
                        composer.updateRememberedValue(onThird)
                    }
                    val onThirdClick = onThird as () -> Unit
                    // The extra action for the third item uses its own slot, keyed on the same
                    // settings identity.
                    val longPressChanged = composer.changedInstance(settings)
                    var onThirdLongPress = composer.rememberedValue()
                    if (longPressChanged || onThirdLongPress === empty) {
                        onThirdLongPress = AdvancedSettingsAction(settings, 3)
                        composer.updateRememberedValue(onThirdLongPress)
                    }
                    // The third item is the only item in this column that receives a non-null
                    // fifth argument, action 3, and its last flag is 0 instead of 16.
                    PreferenceItems.PreferenceItem(
                        thirdModifier, thirdTitle, thirdSummary, onThirdClick, onThirdLongPress as () -> Unit,
                        composer, 432, 0
                    )
                    // This end(true) closes the advanced settings column node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 draws one option row for each entry of OptionRows.valueLabels. The key is the
            // option value and the value is a string resource id. first holds the
            // SettingsViewModel and second holds the State of the current value.
            3 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                // There is no padding scope, so the flags are checked against 0x11. For example,
                // changed = 16 skips the rows.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The rows are emitted in the map's iteration order, with no key per row, so
                    // their slots follow that order.
                    for (entry in (OptionRows.valueLabels as Map<*, *>).entries) {
                        // Keys are converted to Float, so integer and floating keys compare the
                        // same way. For example, a key of 2 becomes 2.0.
                        val optionValue = (entry.key as Number).toFloat()
                        val label = StringResourceCalls.stringResource((entry.value as Number).toInt(), composer)
                        // A row is selected when its value equals the state's value converted to
                        // Float. For example, with a state of 1.5, only the row whose key is 1.5
                        // is selected.
                        val selected = optionValue == ((second as UntypedState).value as Number).toFloat()
                        val viewModel = first as SettingsViewModel
                        // The select action is rebuilt when a different view model instance
                        // arrives or this row's value changes.
                        val selectChanged = composer.changedInstance(viewModel) or composer.changed(optionValue)
                        var onSelect = composer.rememberedValue()
                        if (selectChanged || onSelect === empty) {
                            // SelectOptionAction captures the view model and the row's value.
                            onSelect = SelectOptionAction(viewModel, optionValue)
                            composer.updateRememberedValue(onSelect)
                        }
                        // OptionRow gets the resolved label, the selected flag and the remembered
                        // action.
                        OptionRows.OptionRow(null, label, selected, false, onSelect as () -> Unit, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 draws a stepped slider over OptionRows.valueSteps. first holds the
            // MutableIntState that carries the position, and second holds the SettingsViewModel
            // told when dragging ends.
            4 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                // The flags are checked against 0x11, because there is no padding scope here.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val colorsLocal: UntypedCompositionLocal = AppColorsLocal.local
                    // The thumb and the active track use primary. The surface color and primary
                    // also feed the tick and track colors below.
                    val thumbColor = (composer.consume(colorsLocal) as AppColors).primary
                    val activeTrackColor = (composer.consume(colorsLocal) as AppColors).primary
                    val activeTickColor = (composer.consume(colorsLocal) as AppColors).surface
                    val inactiveTrackColor = (composer.consume(colorsLocal) as AppColors).surface
                    val inactiveTickColor = (composer.consume(colorsLocal) as AppColors).primary
                    // This value is Color.Unspecified, so isSpecified is false. Each of the five
                    // disabled colors below therefore takes its value from the Material defaults.
                    val transparent = androidx.compose.ui.graphics.Color.Unspecified
                    // The defaults come from the Material color scheme local and supply a color
                    // wherever the app color is unspecified.
                    val defaults: SliderColors = SliderDefaults.defaultSliderColors(composer.consume(ColorSchemeLocals.LocalColorScheme) as androidx.compose.material3.ColorScheme)
                    // 16L marks an unspecified color, which falls back to the default.
                    val thumb = if (thumbColor.isUnspecified) defaults.thumbColor else thumbColor
                    // activeTrack keeps primary when it is specified. Otherwise it falls back to
                    // the default active track color.
                    val activeTrack = if (activeTrackColor.isSpecified) activeTrackColor else defaults.activeTrackColor
                    val activeTick = if (inactiveTrackColor.isUnspecified) defaults.activeTickColor else inactiveTrackColor
                    val inactiveTrack = if (activeTickColor.isUnspecified) defaults.inactiveTrackColor else activeTickColor
                    val inactiveTick = if (inactiveTickColor.isUnspecified) defaults.inactiveTickColor else inactiveTickColor
                    // Each disabled slot tests the same Unspecified value and so resolves to its
                    // default.
                    val disabledThumb = if (transparent.isSpecified) transparent else defaults.disabledThumbColor
                    val disabledActiveTrack = if (transparent.isSpecified) transparent else defaults.disabledActiveTrackColor
                    val disabledActiveTick = if (transparent.isSpecified) transparent else defaults.disabledActiveTickColor
                    val disabledInactiveTrack = if (transparent.isSpecified) transparent else defaults.disabledInactiveTrackColor
                    val disabledInactiveTick = if (transparent.isSpecified) transparent else defaults.disabledInactiveTickColor
                    // SliderColors takes ten colors: five for the enabled state and five for the
                    // disabled state.
                    val sliderColors = SliderColors(
                        thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
                        disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick
                    )
                    val sliderState = first as MutableIntState
                    // The slider shows the integer state value as its position.
                    val currentValue = sliderState.getIntValue()
                    val steps = OptionRows.valueSteps
                    val maxIndex = steps.lastIndex.toFloat()
                    // The range runs from 0 to the last step index, one position per step.
                    val valueRange = 0.0f..maxIndex
                    // Material's steps counts the stops between the two ends. For example, 5
                    // entries give the range 0 to 4 and a stepCount of 3, so the positions are 0,
                    // 1, 2, 3 and 4.
                    val stepCount = steps.size - 2
                    val stateChanged = composer.changed(sliderState)
                    var onValueChange = composer.rememberedValue()
                    if (stateChanged || onValueChange === empty) {
                        // The change callback holds the int state. It is rebuilt only when
                        // composer.changed reports a different state object.
                        onValueChange = CallbackLambda(1, sliderState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val onChange = onValueChange as (Any?) -> Unit
                    val viewModel = second as SettingsViewModel
                    // The finish action depends on both the view model and the slider state, so a
                    // change to either one rebuilds it.
                    val finishChanged = composer.changedInstance(viewModel) or composer.changed(sliderState)
                    var onFinished = composer.rememberedValue()
                    if (finishChanged || onFinished === empty) {
                        // BoundAction of kind 0 gets the view model and the state when the slider
                        // interaction finishes.
                        onFinished = BoundAction(0, viewModel, sliderState)
                        composer.updateRememberedValue(onFinished)
                    }
                    // The slider's thumb lambda is a BoundContentLambda of kind 2 that holds the
                    // resolved colors. The lambda is remembered under a fixed key.
                    SliderCalls.Slider(
                        currentValue, onChange, null, false, onFinished as () -> Unit, sliderColors, null, stepCount,
                        ComposableLambdaCalls.rememberComposableLambda(-1089957620, BoundContentLambda(2, sliderColors), composer), null, valueRange,
                        composer, 100663296
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 draws the list screen as a full-width LazyColumn, with the scope padding
            // combined with first as the content padding.
            5 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val listModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    // Here the scope padding is the left operand, unlike kinds 1, 2 and 7.
                    val contentPadding = CommonComposables.combinePadding(padding, first as PaddingValues, composer)
                    val listScreen = second as ListScreenComponent
                    val screenChanged = composer.changedInstance(listScreen)
                    var listContent = composer.rememberedValue()
                    if (screenChanged || listContent === empty) {
                        // ListItemCallback(listScreen, 0) supplies the lazy content. It is rebuilt
                        // only when a different screen instance arrives.
                        listContent = ListItemCallback(listScreen, 0)
                        composer.updateRememberedValue(listContent)
                    }
                    // LazyColumn gets the content padding and the full-width modifier along with
                    // the remembered content callback.
                    LazyColumnCalls.LazyColumn(0, 506, null, contentPadding, null, composer, listContent as (Any?) -> Unit, null, listModifier, null, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 draws one info entry as a small column of a title line and a clickable detail
            // line, spaced 4 apart inside the card padding.
            6 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val cardModifier = PaddingModifiers.padding(companion, SettingsDimens.cardPadding)
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(ArrangementCalls.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    // The column's key, locals and modifier are taken before the node opens. The
                    // node is closed by the end(true) below.
                    val compositeKey = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, cardModifier)
                    val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, columnPolicy)
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                    val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                    // first is the entry and second is the click handler. The detail text is
                    // clickable and passes this entry to the handler.
                    val entry = first as InfoEntry
                    // The entry title is passed as the single format argument of the
                    // info_entry_title string.
                    val titleArgs = arrayOf<Any?>(entry.title)
                    val title = StringResourceCalls.stringResource(R.string.info_entry_title, titleArgs, composer)
                    val labelStyle = (composer.consume(AppTypographyLocal.local) as AppTypography).label
                    // The title uses the label style with weight W600.
                    TextCalls.Text(title, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.W600, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65502)
                    val onEntry = second as (Any?) -> Unit
                    // The click action is rebuilt when the handler changes by equality or when a
                    // different entry instance arrives.
                    val clickChanged = composer.changed(onEntry) or composer.changedInstance(entry)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        // BoundAction of kind 1 holds the handler and the entry, so a click hands
                        // this entry to the handler.
                        onClick = BoundAction(1, onEntry, entry)
                        composer.updateRememberedValue(onClick)
                    }
                    // The detail line is made clickable with the remembered action.
                    val detailModifier = androidx.compose.foundation.ClickableModifiers.clickable(companion, null, onClick as () -> Unit, 7)
                    // The detail text comes from info_entry_detail with the entry's detail as its
                    // argument. It is set in W500 and passes no explicit style.
                    TextCalls.Text(
                        StringResourceCalls.stringResource(R.string.info_entry_detail, arrayOf<Any?>(entry.detail), composer), detailModifier, 0L, 0L, null,
                        androidx.compose.ui.text.font.FontWeight.W500, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120796
                    )
                    // This end(true) closes the info column node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 draws the about column with a single preference item whose action is
            // AboutAction with index 1.
            7 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The padding in first is combined with the scope padding, with first on the
                    // left as in kinds 1 and 2.
                    val columnModifier = PaddingModifiers.padding(
                        companion, CommonComposables.combinePadding(first as PaddingValues, padding, composer)
                    )
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
                    val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, columnPolicy)
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                    val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                    val itemModifier = PaddingModifiers.padding(companion, Dimensions.itemPadding)
                    val title = AboutSingletons.title
                    val summary = AboutSingletons.summary
                    // second must be the AboutComponent set by the kind 7 constructor.
                    val about = second as AboutComponent
                    val aboutChanged = composer.changedInstance(about)
                    var onClick = composer.rememberedValue()
                    if (aboutChanged || onClick === empty) {
                        // The about action is rebuilt only when a different about instance
                        // arrives.
                        onClick = AboutAction(about, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    PreferenceItems.PreferenceItem(itemModifier, title, summary, onClick as () -> Unit, null, composer, 432, 16)
                    // This end(true) closes the about column.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 draws a full-width column of item rows on the overlay color. first holds the
            // list of ListItem values and second the handler that receives an item's index. It
            // checks no change flags and always composes.
            8 -> {
                val composer = composerObject as Composer
                // The panel background uses the app overlay color as a rectangle across the full
                // width.
                val panelModifier = androidx.compose.foundation.BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(companion, 1.0f),
                    (composer.consume(AppColorsLocal.local) as AppColors).overlay, rectangleShape
                )
                // Column node
                val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                // The key, the locals and the modifier for the panel column are read before its
                // node starts.
                val compositeKey = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, panelModifier)
                val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, columnPolicy)
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                // The loop sits in one replace group. The end(false) after the loop closes that
                // group, and the end(true) after it closes the column.
                composer.startReplaceGroup(-39963721)
                val iterator = (first as List<*>).iterator()
                // Indexes start at 0, so a list of three items gives rows with the indexes 0, 1
                // and 2.
                var index = 0
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val nextIndex = index + 1
                    val listItem = item as ListItem
                    // second is cast again on each pass. Every row gets the same handler.
                    val onItem = second as (Any?) -> Unit
                    // The click action is rebuilt when the handler changes by equality or when the
                    // row's index changes.
                    val itemChanged = composer.changed(onItem) or composer.changed(index)
                    var onClick = composer.rememberedValue()
                    if (itemChanged || onClick === empty) {
                        // IndexedAction holds the handler and the row's index, with 0 as its third
                        // argument.
                        onClick = IndexedAction(onItem, index, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val onItemClick = onClick as () -> Unit
                    // The long click action has no key, so once created it stays the same
                    // ItemAction(5) for the life of the slot.
                    var onLongClick = composer.rememberedValue()
                    if (onLongClick === empty) {
                        onLongClick = ItemAction(5)
                        composer.updateRememberedValue(onLongClick)
                    }
                    // ItemRow receives the item, its click action and the fixed long click action.
                    ItemRows.ItemRow(null, listItem, onItemClick, onLongClick as () -> Unit, composer, 3072)
                    index = nextIndex
                }
                composer.end(false)
                composer.end(true)
                return Unit
            }
            // Kind 9 draws the error overlay. ErrorShown draws an ErrorView with retry, hidden and
            // pending states draw nothing, and any other state throws.
            9 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(padding)) 4 else 2)
                }
                // This is the same padding-aware skip check as in the other padding bodies, with
                // the operands of the first argument swapped.
                if (composer.shouldExecute(1 and flags, (flags and 0x13) != 18)) {
                    val screen = second as ContentScreenComponent
                    // errorState is cast straight to a StateFlow and collected, without the
                    // readonlyStateFlow wrapper used for the other flows.
                    val errorState = SnapshotStateCalls.collectAsState(screen.errorState as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as ErrorState
                    if (errorState is ErrorShown) {
                        composer.startReplaceGroup(-1459159780)
                        // The error view is padded by the scope padding combined with first, in
                        // that order.
                        val errorModifier = PaddingModifiers.padding(
                            companion, CommonComposables.combinePadding(padding, first as PaddingValues, composer)
                        )
                        val error = errorState.error
                        val screenChanged = composer.changedInstance(screen)
                        var onRetry = composer.rememberedValue()
                        if (screenChanged || onRetry === empty) {
                            // Retry is rebuilt only when composer.changedInstance reports screen changed;
                            // otherwise the previously stored action is reused.
                            onRetry = ComponentAction(4, screen)
                            composer.updateRememberedValue(onRetry)
                        }
                        // ErrorView gets the shown error and the remembered retry action.
                        ErrorViews.ErrorView(errorModifier, error, onRetry as () -> Unit, composer, 0)
                        composer.end(false)
                    } else if (errorState == ErrorHidden) {
                        // A hidden error opens and closes an empty group with its own key.
                        composer.startReplaceGroup(-1459148602)
                        composer.end(false)
                    } else {
                        // Pending also draws nothing, but it is checked by type. Any other
                        // ErrorState throws from unmatchedBranch.
                        if (errorState !is ErrorPending) {
                            throw ComposeOutlines.unmatchedBranch(composer, -1459163851, false)
                        }
                        composer.startReplaceGroup(-1459146842)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10 is the content slot of the video preview image. It is built by
            // renderVideoScreen with the screen in first and the collected state in second, and it
            // receives the image scope as its scope.
            10 -> {
                val imageScope = scope as SubcomposeAsyncImageScope
                val composer = composerObject as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    // The image scope takes the place of padding in the change check. A changed
                    // scope sets bit 4, and an unchanged one sets bit 2.
                    flags = flags or (if (composer.changed(imageScope)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The painter's state decides which of the three branches below runs.
                    val imageState = imageScope.painter.state as AsyncImagePainter.State
                    // Three outcomes: while the image loads, a centered 40-unit indicator is drawn
                    // on the surface color. An AsyncImagePainter.State.Success state gets a clickable image with a 64-unit
                    // play icon. Any other state draws nothing.
                    val loading = imageState is AsyncImagePainter.State.Loading
                    val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
                    // The image scope is used as a BoxScope, which gives it matchParentSize and
                    // align.
                    val boxScope: androidx.compose.foundation.layout.BoxScope = imageScope
                    if (loading) {
                        composer.startReplaceGroup(-917005084)
                        // In the loading branch, the box matches the image's size, so the
                        // indicator is centered over the space the image will take.
                        val matchedModifier = boxScope.matchParentSize(companion)
                        val colorsLocal: UntypedCompositionLocal = AppColorsLocal.local
                        val loadingModifier = androidx.compose.foundation.BackgroundModifiers.background(
                            matchedModifier, (composer.consume(colorsLocal) as AppColors).surface, rectangleShape
                        )
                        // Box node
                        val boxPolicy: MeasurePolicy = BoxCalls.boxMeasurePolicy(center, false)
                        // The loading box's key, locals and modifier are read before its node
                        // starts.
                        val compositeKey = composer.compoundKeyHash
                        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                        val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, loadingModifier)
                        val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, boxPolicy)
                        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                        val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKey) {
                            androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
                        }
                        UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                        // The indicator is 40 across and drawn in primary.
                        ProgressIndicatorCalls.CircularProgressIndicator(
                            SizeModifiers.size(companion, 40f),
                            (composer.consume(colorsLocal) as AppColors).primary, 0.0f, 0L, 0, 0.0f, composer, 6, 60
                        )
                        // end(true) closes the loading box node, and the end(false) after it
                        // closes the loading replace group.
                        composer.end(true)
                        composer.end(false)
                    } else if (imageState is AsyncImagePainter.State.Success) {
                        composer.startReplaceGroup(-916365957)
                        // first holds the video screen that the open action calls into.
                        val screen = first as VideoScreenComponent
                        val screenChanged = composer.changedInstance(screen)
                        // second is cast to a mutable state holder. It is the state that
                        // renderVideoScreen passed as the second field.
                        val stateHolder = second as UntypedMutableState
                        // The open action depends on both the screen and the holder passed as
                        // second, so a change to either rebuilds it.
                        val openChanged = screenChanged or composer.changed(stateHolder)
                        var onOpen = composer.rememberedValue()
                        if (openChanged || onOpen === empty) {
                            onOpen = BoundAction(3, screen, stateHolder)
                            composer.updateRememberedValue(onOpen)
                        }
                        // The loaded image is drawn clickable. Masking the flags with 0xe passes
                        // on the scope's change bits, so flags 4 give 4.
                        AsyncImageCalls.SubcomposeAsyncImageContent(
                            imageScope, androidx.compose.foundation.ClickableModifiers.clickable(companion, null, onOpen as () -> Unit, 7),
                            null, null, null, null, 0.0f, false, composer, flags and 0xe
                        )
                        // The play icon comes from the ic_play drawable and has a content
                        // description.
                        val playIcon: androidx.compose.ui.graphics.painter.Painter = PainterResourceCalls.painterResource(R.drawable.ic_play, composer)
                        val playDescription = StringResourceCalls.stringResource(R.string.play_video_description, composer)
                        // The icon is tinted with the surface color copied with 0.9.
                        val iconTint = androidx.compose.ui.graphics.ColorCalls.copy((composer.consume(AppColorsLocal.local) as AppColors).surface, 0.9f)
                        // The icon is centered in the image box and sized 64.
                        IconCalls.Icon(
                            playIcon, playDescription,
                            SizeModifiers.size(boxScope.align(companion, center), 64f), iconTint,
                            composer, 0, 0
                        )
                        composer.end(false)
                    } else {
                        // Error and empty painter states draw nothing, inside their own replace
                        // group.
                        composer.startReplaceGroup(-860816190)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11 is drawn by renderVideoScreen.
            11 -> return renderVideoScreen(scope, composerObject, changed)
            // Kind 12 is drawn by renderResultScreen.
            12 -> return renderResultScreen(scope, composerObject, changed)
            // Kind 13 is drawn by renderDialogBody.
            13 -> return renderDialogBody(scope, composerObject, changed)
            // Kind 14 is drawn by renderContentScreen.
            14 -> return renderContentScreen(scope, composerObject, changed)
            // Kind 15 is drawn by renderDetailsBar, which has no matching secondary constructor.
            15 -> return renderDetailsBar(scope, composerObject, changed)
            else -> {
                // Every kind not listed above, 16 or more (Decompose's Children internals 16 and 17 are left to
                // the library), ends here as the
                // pager bar. first must be the back action and second the page holder.
                val composer = composerObject as Composer
                // The pager bar uses the same modifier chain as the details bar, but with
                // PagerDimens.barHeight as the minimum height.
                val barModifier = WindowInsetsCalls.statusBarsPadding(
                    androidx.compose.foundation.BackgroundModifiers.background(
                        SizeModifiers.heightIn(
                            SizeModifiers.fillMaxWidth(companion, 1.0f), PagerDimens.barHeight, Float.NaN
                        ),
                        androidx.compose.ui.graphics.ColorCalls.copy(androidx.compose.ui.graphics.Color.Black, 0.5f), rectangleShape
                    )
                )
                // The row centers the back button and the page label vertically.
                val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
                // Row node
                val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                // The key hash, the locals and the modifier for the bar row are read before its
                // node starts.
                val compositeKey = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, barModifier)
                val factory: ComposeUiNodeConstructor = ComposeUiNodeMembers.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, rowPolicy)
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                val setKeyHash: Any = ComposeUiNodeMembers.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setKeyHash)
                }
                // The modifier is set last, after the policy, the locals and the key hash.
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                val backIcon = PagerSingletons.backIcon
                // The back button invokes first directly, so first must be a no-argument function.
                IconButtonCalls.IconButton(first as () -> Unit, null, false, null, null, backIcon, composer, 1572864, 62)
                SpacerCalls.Spacer(composer, SizeModifiers.width(companion, 10f))
                // second must be the page holder. Its selected index and item count form the
                // label.
                val pages = second as AnyChildPages
                // pages.selectedIndex is shown 1-based against the total. For example, selectedIndex = 0 with five pages
                // formats as 1 and 5.
                val formatArgs = arrayOf<Any?>(pages.selectedIndex + 1, pages.items.size)
                // The label is the pager_title string formatted with the 1-based position and the
                // total.
                val pageLabel = StringResourceCalls.stringResource(R.string.pager_title, formatArgs, composer)
                val titleStyle = (composer.consume(AppTypographyLocal.local) as AppTypography).title
                // The label is drawn in white with the title style.
                TextCalls.Text(pageLabel, null, androidx.compose.ui.graphics.Color.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530)
                // This end(true) closes the bar row node.
                composer.end(true)
                return Unit
            }
        }
    }
}
