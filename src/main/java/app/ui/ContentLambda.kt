@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.bottomPaddingInDp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import D0.M_2
import H3.x_2
import androidx.compose.foundation.text.KeyboardActions
import Q.B1_2
import Q.K1_2
import Q.T1_2
import Q.b1_2
import Q.d2_2
import Q.f1_2
import U.V_2
import U.Y0_2
import U.Z0
import U.b0_2
import U.g0_2
import U.j0_2
import U.m0_2
import U.p_2
import U.*
import androidx.compose.foundation.layout.ColumnCalls
import androidx.compose.foundation.layout.RowCalls
import e.*
import androidx.compose.foundation.layout.*
import H3.*
import k4.*
import j4.*
import Q.*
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
import app.gallery.GalleryComponent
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
import m9.A_2
import androidx.compose.ui.graphics.RectangleShape

/**
 * Content lambda: dispatches on [kind] to one of several composable bodies.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val modifier: Any?,
    @JvmField val value: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * In every constructor the padding goes into the modifier field and the component into value.
     * The render bodies read them back with casts, so the pairing must match the kind.
     */
    constructor(padding: PaddingValues, settings: GeneralSettingsComponent) : this(1, padding, settings)

    constructor(padding: PaddingValues, settings: AdvancedSettingsComponent) : this(2, padding, settings)

    constructor(padding: PaddingValues, about: AboutComponent) : this(7, padding, about)

    constructor(padding: PaddingValues, listScreen: ListScreenComponent) : this(5, padding, listScreen)

    constructor(screen: ContentScreenComponent, padding: PaddingValues) : this(9, padding, screen)

    /**
     * Kinds 9 and 14 both take a ContentScreenComponent and padding. The marker byte is never
     * read; picking this overload is the only thing that selects kind 14 (content state) over kind
     * 9 (error view).
     */
    constructor(screen: ContentScreenComponent, padding: PaddingValues, marker: Byte) : this(14, padding, screen)

    constructor(screen: VideoScreenComponent, padding: PaddingValues) : this(11, padding, screen)

    constructor(screen: ResultScreenComponent, padding: PaddingValues) : this(12, padding, screen)

    private fun renderVideoScreen(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val padding = scope as PaddingValues
        val composer = composerObject as p_2
        var flags = (changed as Number).toInt()
        // When the two low change bits for padding (mask 6) are both clear, they are filled from
        // composer.f(padding): 4 if it reports true, 2 otherwise. The check at the next step
        // relies on one of them being set.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.f(padding)) 4 else 2)
        }
        // The block runs unless the masked flags equal 18. For example, changed = 18 gives 18 and
        // 0x13 = 18, so only composer.Q() runs. changed = 0 becomes 4 or 2 above, which is never
        // 18, so the screen is drawn.
        if (composer.N(flags and 1, (flags and 0x13) != 18)) {
            val screen = value as VideoScreenComponent
            val state: Y0_2 = U.c_2.k(A_2(screen.state), composer)
            val result = (state.value as VideoScreenState).result
            // The details dialog is drawn before the column, only when the slot holds a child.
            val dialogChild = (e.g_2.R(screen.detailsSlot, composer, 0).value as k4.a_2).a
            val detailsDialog: DetailsDialogComponent?
            if (dialogChild != null) {
                detailsDialog = dialogChild.b as DetailsDialogComponent
            } else {
                detailsDialog = null
            }
            val contentPadding = CommonComposables.combinePadding(padding, modifier as PaddingValues, composer)
            val shape = (composer.j(AppShapesLocal.local) as AppShapes).medium
            if (detailsDialog == null) {
                composer.W(-479945920)
            } else {
                composer.W(-479945919)
                DetailsDialogs.DetailsDialog(null, detailsDialog, composer, 0)
            }
            composer.p(false)
            // Only mode ordinals 0 and 1 are handled. Adding a third mode throws
            // NoWhenBranchMatchedException here until a branch is added.
            val selectedIndex = when ((state.value as VideoScreenState).mode.ordinal) {
                0 -> 0
                1 -> 1
                else -> throw NoWhenBranchMatchedException()
            }
            val companion = Modifier
            val paddedModifier = PaddingModifiers.padding(companion, contentPadding)
            val spacing = 12f
            val columnModifier = PaddingModifiers.padding(paddedModifier, spacing)
            // Column node
            val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKey = composer.P
            val localMap: m0_2 = composer.l()
            val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
            val factory: F0.i_2 = F0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, F0.j_2.f, columnPolicy)
            U.c_2.w(composer, F0.j_2.e, localMap)
            val setKeyHash: F0.h = F0.j_2.g
            if (composer.O || composer.I() != compositeKey) {
                kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
            }
            U.c_2.w(composer, F0.j_2.d, materialized)
            // The preview fills the width at ratio 1.0 and is clipped to the medium shape that the
            // segment indicator also uses.
            val previewModifier = e.g_2.t(SizeModifiers.fillMaxWidth(ColumnCalls.weight(companion), 1.0f), shape)
            x_2.d(
                (state.value as VideoScreenState).video.uri.path, null, previewModifier,
                c0.e_2.d(-738325154, ContentLambda(10, screen, state), composer), composer,
                1572912
            )
            // This title and the section title below both use the label style.
            val sectionTitle = ComposeOutlines.spacedString(companion, spacing, composer, 2131886196, composer)
            val typographyLocal: Z0 = AppTypographyLocal.local
            d2_2.b(
                sectionTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.j(typographyLocal) as AppTypography).label, composer, 0, 0, 65534
            )
            val smallSpacing = 6f
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, smallSpacing))
            val colorsLocal: Z0 = AppColorsLocal.local
            val surfaceColor = (composer.j(colorsLocal) as AppColors).surface
            val primaryColor = (composer.j(colorsLocal) as AppColors).primary
            // The indicator and the segment items both receive selectedIndex, so they track the
            // same mode.
            val indicator = c0.e_2.d(1861264486, SegmentIndicator(selectedIndex, shape), composer)
            SegmentedControls.SegmentedRow(
                null, selectedIndex, surfaceColor, primaryColor, shape, indicator, null,
                c0.e_2.d(162706022, SegmentItems(selectedIndex, screen), composer), composer, 102236160
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
            if (result != null) {
                composer.W(1212954896)
                d2_2.b(
                    a5.a_2.F(2131886622, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.j(typographyLocal) as AppTypography).label, composer, 0, 0, 65534
                )
                SpacerCalls.Spacer(composer, SizeModifiers.height(companion, smallSpacing))
                // original and video are the same state value read twice. The right-hand side of
                // the comparison is a copy with size and format replaced, so the source entry
                // itself is left unchanged.
                val original = (state.value as VideoScreenState).video
                val video = (state.value as VideoScreenState).video
                val format = video.format
                val dimensions = format.dimensions
                // Only the encoding comes from the result; dimensions and rate are kept from the
                // source format, so the comparison shows a change of size and encoding only.
                val newFormat = VideoFormat(result.encoding, dimensions, format.rate)
                VideoDetails.VideoComparison(
                    null, false, original, video.copy(size = result.size, format = newFormat), composer, 48
                )
                SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
                composer.p(false)
            } else {
                composer.W(1213402722)
                composer.p(false)
            }
            // With no result yet, the subtracted size is 0, so the label shows the full video
            // size. For example, 50_000_000 with a result of 20_000_000 shows 30_000_000. A result
            // larger than the source gives a negative value.
            val sizeDifference = (state.value as VideoScreenState).video.size - (result?.size ?: 0L)
            val buttonModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
            val screenChanged = composer.h(screen)
            var onCompress = composer.I()
            if (screenChanged || onCompress === U.l_2.a) {
                // The compress action uses index 1 and is rebuilt only when screen changes.
                onCompress = VideoScreenAction(1, screen)
                composer.h0(onCompress)
            }
            ea.c_2.e(
                buttonModifier, onCompress as () -> Unit, false, null, null, null, null,
                c0.e_2.d(-1840269422, SizeButtonLabel(sizeDifference), composer), composer, 12582918, 124
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 4f))
            composer.p(true)
        } else {
            composer.Q()
        }
        return Unit
    }

    private fun renderResultScreen(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val padding = scope as PaddingValues
        val composer = composerObject as p_2
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.f(padding)) 4 else 2)
        }
        if (composer.N(flags and 1, (flags and 0x13) != 18)) {
            val screen = value as ResultScreenComponent
            val stateFlow = screen.state
            val state = U.c_2.k(A_2(stateFlow), composer)
            val shape = (composer.j(AppShapesLocal.local) as AppShapes).medium
            val contentPadding = CommonComposables.combinePadding(padding, modifier as PaddingValues, composer)
            val companion = Modifier
            val paddedModifier = PaddingModifiers.padding(companion, contentPadding)
            val spacing = 12f
            val columnModifier = PaddingModifiers.padding(paddedModifier, spacing)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val startAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
            // Outer Column node
            val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val columnKey = composer.P
            val columnLocals: m0_2 = composer.l()
            val columnMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
            val factory: F0.i_2 = F0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: F0.h = F0.j_2.f
            U.c_2.w(composer, setMeasurePolicy, columnPolicy)
            val setLocals: F0.h = F0.j_2.e
            U.c_2.w(composer, setLocals, columnLocals)
            val setKeyHash: F0.h = F0.j_2.g
            if (composer.O || composer.I() != columnKey) {
                kotlin.jvm.internal.k_2.q(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier: F0.h = F0.j_2.d
            U.c_2.w(composer, setModifier, columnMaterialized)
            val cardBase = ColumnCalls.weight(companion)
            val colorsLocal: Z0 = AppColorsLocal.local
            val cardModifier = e.g_2.t(
                androidx.compose.foundation.BackgroundModifiers.background(cardBase, (composer.j(colorsLocal) as AppColors).surface, shape),
                shape
            )
            // Card Column node
            val cardPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val cardKey = composer.P
            val cardLocals: m0_2 = composer.l()
            val cardMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, cardModifier)
            composer.a0()
            if (composer.O) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, setMeasurePolicy, cardPolicy)
            U.c_2.w(composer, setLocals, cardLocals)
            if (composer.O || composer.I() != cardKey) {
                kotlin.jvm.internal.k_2.q(cardKey, composer, cardKey, setKeyHash)
            }
            U.c_2.w(composer, setModifier, cardMaterialized)
            val headerModifier = androidx.compose.foundation.BackgroundModifiers.background(
                SizeModifiers.height(companion, 60f),
                androidx.compose.ui.graphics.ColorCalls.copy((composer.j(colorsLocal) as AppColors).scrim, 0.4f), RectangleShape
            )
            // Header Box node
            val boxPolicy: M_2 = BoxCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKey = composer.P
            val boxLocals: m0_2 = composer.l()
            val boxMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, headerModifier)
            composer.a0()
            if (composer.O) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, setMeasurePolicy, boxPolicy)
            U.c_2.w(composer, setLocals, boxLocals)
            if (composer.O || composer.I() != boxKey) {
                kotlin.jvm.internal.k_2.q(boxKey, composer, boxKey, setKeyHash)
            }
            U.c_2.w(composer, setModifier, boxMaterialized)
            val rowModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.padding(companion, Dimensions.barPadding), 1.0f
            )
            val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
            // Header Row node
            val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals: m0_2 = composer.l()
            val rowMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, setMeasurePolicy, rowPolicy)
            U.c_2.w(composer, setLocals, rowLocals)
            if (composer.O || composer.I() != rowKey) {
                kotlin.jvm.internal.k_2.q(rowKey, composer, rowKey, setKeyHash)
            }
            U.c_2.w(composer, setModifier, rowMaterialized)
            // The editing flag starts false and is created only once. Later passes read the stored
            // holder back instead of creating a new one.
            var editingHolder = composer.I()
            val empty: V_2 = U.l_2.a
            if (editingHolder === empty) {
                editingHolder = U.c_2.s(false)
                composer.h0(editingHolder)
            }
            val editingState = editingHolder as b0_2
            val editing = editingState.b() as Boolean
            val setEditing = editingState.a()
            // The same holder is passed to the text field callback, the rename action and the
            // rename controls. All three read and write element through it, so none of them keeps
            // its own copy of the text.
            val textValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val nameChanged = composer.f((state.value as ResultState).fileName)
            var textValue = composer.I()
            // The text value is rebuilt whenever fileName changes. An edit in progress is dropped
            // if the name in state changes underneath it.
            if (nameChanged || textValue === empty) {
                val fileName = (state.value as ResultState).fileName
                val length = (state.value as ResultState).fileName.length
                // Both bounds are the name's length, so for "clip.mp4" both are 8 and the cursor
                // starts after the last character.
                val selection = androidx.compose.ui.text.TextRange(length, length)
                textValue = TextFieldValue(4, selection, fileName)
                composer.h0(textValue)
            }
            textValueRef.element = textValue
            // The focus requester is created once and reused, so the field and its positioned
            // callback refer to the same requester on every pass.
            var focusRequesterHolder = composer.I()
            if (focusRequesterHolder === empty) {
                focusRequesterHolder = androidx.compose.ui.focus.FocusRequester()
                composer.h0(focusRequesterHolder)
            }
            val focusRequester = focusRequesterHolder as androidx.compose.ui.focus.FocusRequester
            if (editing) {
                composer.W(-1427022132)
                var focusedHolder = composer.I()
                if (focusedHolder === empty) {
                    focusedHolder = U.c_2.s(false)
                    composer.h0(focusedHolder)
                }
                val focusedState = focusedHolder as b0_2
                val focused = focusedState.b() as Boolean
                val setFocused = focusedState.a()
                val fieldModifier = androidx.compose.ui.focus.FocusRequesterModifiers.focusRequester(RowCalls.weight(1.0f), focusRequester)
                // The positioned callback is rebuilt when the focused flag or its setter changes,
                // so it always sees the current focused value.
                val focusChanged = composer.g(focused) or composer.f(setFocused)
                var onPositioned = composer.I()
                if (focusChanged || onPositioned === empty) {
                    onPositioned = FocusRequestCallback(focused, focusRequester, setFocused)
                    composer.h0(onPositioned)
                }
                val positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifiers.onGloballyPositioned(fieldModifier, onPositioned as (Any?) -> Unit)
                val currentText = textValueRef.element as TextFieldValue
                val bodyStyle = (composer.j(AppTypographyLocal.local) as AppTypography).body
                // The keyboard action renames from the shared text holder and then uses
                // setEditing, so the same holder must be the one the field writes into.
                val renameAction = RenameAction(textValueRef, screen, setEditing, 0)
                val keyboardActions = KeyboardActions(renameAction, 62)
                androidx.compose.foundation.text.BasicTextFieldCalls.BasicTextField(
                    currentText, CallbackLambda(4, textValueRef), positionedModifier, false, bodyStyle, null,
                    keyboardActions, true, 0, 0, null, null, null, null, composer, 100663296
                )
                composer.p(false)
            } else {
                composer.W(-1425371103)
                val nameModifier = RowCalls.weight(1.0f)
                d2_2.b(
                    (state.value as ResultState).fileName, nameModifier, 0L, 0L, null, null, 0L, null, 0L, 2, false,
                    1, 0, null, (composer.j(AppTypographyLocal.local) as AppTypography).body, composer, 0, 3120, 55292
                )
                composer.p(false)
            }
            SpacerCalls.Spacer(composer, SizeModifiers.width(companion, spacing))
            androidx.compose.animation.a_2.a(
                editing, null, null, null, null, null,
                c0.e_2.d(-1585880682, RenameControls(screen, state, setEditing, textValueRef), composer), composer,
                1572864
            )
            // These two p(true) calls pair with the header row and header box opened above. The
            // image that follows therefore sits in the card column, and the p(true) after it pairs
            // with the card.
            composer.p(true)
            composer.p(true)
            val fillMaxSize: FillElement = SizeModifiers.fillWholeMaxSize
            // The compressed file's path is displayed filling the card. The content lambda for
            // this image is kind 9 of BoundContentLambda, bound to the screen.
            x_2.d(
                (state.value as ResultState).compressed.uri.path, a5.a_2.F(2131886222, composer), fillMaxSize,
                c0.e_2.d(50607179, BoundContentLambda(9, screen), composer), composer, 1573248
            )
            composer.p(true)
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
            val detailsTitle = a5.a_2.F(2131886191, composer)
            val labelStyle = (composer.j(AppTypographyLocal.local) as AppTypography).label
            val currentState: Y0_2 = state
            d2_2.b(detailsTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534)
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 6f))
            VideoDetails.VideoComparison(
                null, true, (currentState.value as ResultState).original,
                (currentState.value as ResultState).compressed, composer, 48
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, spacing))
            val buttonModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
            val screenChanged = composer.h(screen)
            var onSave = composer.I()
            if (screenChanged || onSave === empty) {
                // The save action uses index 2 and is rebuilt only when screen changes.
                onSave = ScreenAction(screen, 2)
                composer.h0(onSave)
            }
            ea.c_2.e(
                buttonModifier, onSave as () -> Unit, false, null, null, null, null, CompressSingletons.saveLabel,
                composer, 12582918, 124
            )
            SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 4f))
            // This pairs with the outer column. The three dialog slots below are emitted after it,
            // outside the column's layout.
            composer.p(true)
            // Each dialog slot calls W in both branches and p(false) after the if, so the count
            // stays matched whether or not the child is present. The keys differ by one between
            // branches.
            val detailsChild = (e.g_2.R(screen.detailsSlot, composer, 0).value as k4.a_2).a
            val detailsDialog: DetailsDialogComponent?
            if (detailsChild != null) {
                detailsDialog = detailsChild.b as DetailsDialogComponent
            } else {
                detailsDialog = null
            }
            if (detailsDialog == null) {
                composer.W(707604281)
            } else {
                composer.W(707604282)
                DetailsDialogs.DetailsDialog(null, detailsDialog, composer, 0)
            }
            composer.p(false)
            val actionChild = (e.g_2.R(screen.actionSlot, composer, 0).value as k4.a_2).a
            val actionDialog: ActionDialogComponent?
            if (actionChild != null) {
                actionDialog = actionChild.b as ActionDialogComponent
            } else {
                actionDialog = null
            }
            if (actionDialog == null) {
                composer.W(707873702)
            } else {
                composer.W(707873703)
                CommonComposables.ActionDialog(null, actionDialog, composer, 0)
            }
            composer.p(false)
            val noticeChild = (e.g_2.R(screen.noticeSlot, composer, 0).value as k4.a_2).a
            val noticeDialog: NoticeDialogComponent?
            if (noticeChild != null) {
                noticeDialog = noticeChild.b as NoticeDialogComponent
            } else {
                noticeDialog = null
            }
            if (noticeDialog == null) {
                composer.W(708151679)
            } else {
                composer.W(708151680)
                CommonComposables.NoticeDialog(null, noticeDialog, composer, 0)
            }
            composer.p(false)
        } else {
            composer.Q()
        }
        return Unit
    }

    private fun renderDialogBody(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as p_2
        val flags = (changed as Number).toInt()
        // This body has no scope parameter, so only bits 1 and 16 matter. The masked value 16 (for
        // example, changed = 16) skips drawing.
        if (composer.N(flags and 1, (flags and 0x11) != 16)) {
            // value holds the dialog state holder and modifier holds the ActionDialogComponent.
            // This kind is built through the primary constructor in that order.
            val dialogState = (value as b0_2).value as DialogState
            if (dialogState == DialogHidden) {
                composer.W(-396327479)
                composer.p(false)
            } else {
                val choice = dialogState is DialogChoice
                val empty: V_2 = U.l_2.a
                val dialog = modifier as ActionDialogComponent
                val companion = Modifier
                if (choice) {
                    composer.W(598852899)
                    val confirmModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val confirmChanged = composer.h(dialog)
                    var onConfirm = composer.I()
                    if (confirmChanged || onConfirm === empty) {
                        // Action indexes: 0 is confirm, 1 is cancel and 2 is close. Each one is
                        // rebuilt only when composer.h reports the dialog changed, or when the
                        // slot still holds the empty marker.
                        onConfirm = ActionDialogAction(dialog, 0)
                        composer.h0(onConfirm)
                    }
                    ea.c_2.e(
                        confirmModifier, onConfirm as () -> Unit, false, null, null, null, null,
                        CompressSingletons.confirmLabel, composer, 12582918, 124
                    )
                    SpacerCalls.Spacer(composer, SizeModifiers.height(companion, 12f))
                    val cancelModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val cancelChanged = composer.h(dialog)
                    var onCancel = composer.I()
                    if (cancelChanged || onCancel === empty) {
                        onCancel = ActionDialogAction(dialog, 1)
                        composer.h0(onCancel)
                    }
                    ea.c_2.f(
                        cancelModifier, onCancel as () -> Unit, false, null, null, null, null, null,
                        CompressSingletons.cancelLabel, composer, 100663302
                    )
                    composer.p(false)
                } else {
                    // Hidden and Choice are handled above; Done and Failed share the close button.
                    // Any other DialogState reaches the throw, so a new state needs its own branch
                    // here.
                    if (dialogState != DialogDone && dialogState != DialogFailed) {
                        throw ComposeOutlines.unmatchedBranch(composer, -396328400, false)
                    }
                    composer.W(599917501)
                    val closeModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val closeChanged = composer.h(dialog)
                    var onClose = composer.I()
                    if (closeChanged || onClose === empty) {
                        onClose = ActionDialogAction(dialog, 2)
                        composer.h0(onClose)
                    }
                    ea.c_2.e(
                        closeModifier, onClose as () -> Unit, false, null, null, null, null,
                        CompressSingletons.closeLabel, composer, 12582918, 124
                    )
                    composer.p(false)
                }
            }
        } else {
            composer.Q()
        }
        return Unit
    }

    private fun renderContentScreen(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val padding = scope as PaddingValues
        val composer = composerObject as p_2
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.f(padding)) 4 else 2)
        }
        if (composer.N(flags and 1, (flags and 0x13) != 18)) {
            val screen = value as ContentScreenComponent
            val current = U.c_2.k(A_2(screen.contentState), composer).value as ContentState
            // Loading and Empty both draw nothing; only the Loaded and Failed states produce
            // content.
            if (current is ContentLoading) {
                composer.W(34139692)
                composer.p(false)
            } else if (current == ContentEmpty) {
                composer.W(34141452)
                composer.p(false)
            } else {
                val loaded = current is ContentLoaded
                val extraPadding = modifier as PaddingValues
                if (loaded) {
                    composer.W(34143914)
                    val combinedPadding = CommonComposables.combinePadding(padding, extraPadding, composer)
                    val loadedState = current as ContentLoaded
                    val firstChanged = composer.h(screen)
                    var firstCallback = composer.I()
                    val empty: V_2 = U.l_2.a
                    if (firstChanged || firstCallback === empty) {
                        // Callback indexes 0, 1 and 2 map to LoadedContent's three callback
                        // parameters in order. Each one is rebuilt only when screen changes.
                        firstCallback = ContentCallback(screen, 0)
                        composer.h0(firstCallback)
                    }
                    val onFirst = firstCallback as (Any?) -> Unit
                    val secondChanged = composer.h(screen)
                    var secondCallback = composer.I()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = ContentCallback(screen, 1)
                        composer.h0(secondCallback)
                    }
                    val onSecond = secondCallback as (Any?) -> Unit
                    val thirdChanged = composer.h(screen)
                    var thirdCallback = composer.I()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = ContentCallback(screen, 2)
                        composer.h0(thirdCallback)
                    }
                    ContentComposables.LoadedContent(
                        null, combinedPadding, loadedState, onFirst, onSecond, thirdCallback as (Any?) -> Unit,
                        composer, 0
                    )
                    composer.p(false)
                } else {
                    // Any ContentState other than the four handled here throws, so a new state
                    // must get a branch before this point.
                    if (current !is ContentFailed) {
                        throw ComposeOutlines.unmatchedBranch(composer, 34136568, false)
                    }
                    composer.W(34168581)
                    val combinedPadding = CommonComposables.combinePadding(padding, extraPadding, composer)
                    ContentComposables.FailedContent(
                        PaddingModifiers.padding(Modifier, combinedPadding), current.error, composer, 0
                    )
                    composer.p(false)
                }
            }
        } else {
            composer.Q()
        }
        return Unit
    }

    /**
     * Unlike the other bodies, this one checks no change flags and always draws. modifier is the
     * dialog and value is the video info whose name is the title.
     */
    private fun renderDetailsBar(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as p_2
        val companion = Modifier
        val barModifier = WindowInsetsCalls.statusBarsPadding(
            androidx.compose.foundation.BackgroundModifiers.background(
                SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(companion, 1.0f), DetailsDialogs.barHeight, Float.NaN
                ),
                androidx.compose.ui.graphics.ColorCalls.copy(androidx.compose.ui.graphics.Color.Black, 0.5f), RectangleShape
            )
        )
        val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        // Row node
        val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
        val compositeKey = composer.P
        val localMap: m0_2 = composer.l()
        val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, barModifier)
        val factory: F0.i_2 = F0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.k(factory)
        } else {
            composer.k0()
        }
        U.c_2.w(composer, F0.j_2.f, rowPolicy)
        U.c_2.w(composer, F0.j_2.e, localMap)
        val setKeyHash: F0.h = F0.j_2.g
        if (composer.O || composer.I() != compositeKey) {
            kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
        }
        U.c_2.w(composer, F0.j_2.d, materialized)
        val dialog = modifier as DetailsDialogComponent
        val dialogChanged = composer.h(dialog)
        var onClose = composer.I()
        if (dialogChanged || onClose === U.l_2.a) {
            // The close reference is bound to this dialog and rebuilt only when the dialog
            // changes.
            val closeReference = dialog::close
            composer.h0(closeReference)
            onClose = closeReference
        }
        f1_2.d(onClose as () -> Unit, null, false, null, null, TopBarSingletons.closeIcon, composer, 1572864, 62)
        SpacerCalls.Spacer(composer, SizeModifiers.width(companion, 10f))
        // value must be the VideoInfo for this bar; the cast fails for any other value.
        val title = (value as VideoInfo).name
        val titleStyle = (composer.j(AppTypographyLocal.local) as AppTypography).title
        d2_2.b(title, null, androidx.compose.ui.graphics.Color.White, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120, 55290)
        composer.p(true)
        return Unit
    }

    /**
     * Each call must pass the scope, composer and change flags that the chosen kind expects. A
     * mismatch fails at the cast in that branch.
     */
    override fun invoke(scope: Any?, composerObject: Any?, changed: Any?): Any? {
        val rectangleShape: Shape = RectangleShape
        val companion = Modifier
        val empty: V_2 = U.l_2.a
        // Kinds 11 to 15 call the render methods above; every other kind is handled inline.
        when (kind) {
            0 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as p_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.f(padding)) 2 else 4)
                }
                if (composer.N(flags and 1, (flags and 0x13) != 18)) {
                    val cells = androidx.compose.foundation.lazy.grid.GridCellsCalls.fixedTwoColumns()
                    val itemSpacing = 8f
                    val horizontalArrangement = ArrangementCalls.spacedBy(itemSpacing, true, CenterHorizontallyPlacement(2, 1))
                    val verticalArrangement = ArrangementCalls.spacedBy(itemSpacing)
                    val edge = 16f
                    // The fixed inset is combined with modifier first and then with the scope
                    // padding, so all three add up around the grid.
                    val gridPadding = CommonComposables.combinePadding(
                        CommonComposables.combinePadding(PaddingValues(edge, 40f, edge, itemSpacing), modifier as PaddingValues, composer),
                        padding, composer
                    )
                    val gallery = value as GalleryComponent
                    val galleryChanged = composer.h(gallery)
                    var gridContent = composer.I()
                    // Grid content is rebuilt only when the gallery instance changes.
                    if (galleryChanged || gridContent === empty) {
                        gridContent = CallbackLambda(0, gallery)
                        composer.h0(gridContent)
                    }
                    V3.a_2.c(
                        cells, null, null, gridPadding, verticalArrangement, horizontalArrangement, null, false, null,
                        gridContent as (Any?) -> Unit, composer, 1769472, 918
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            1 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as p_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.f(padding)) 2 else 4)
                }
                if (composer.N(flags and 1, (flags and 0x13) != 18)) {
                    val columnModifier = PaddingModifiers.padding(
                        companion, CommonComposables.combinePadding(modifier as PaddingValues, padding, composer)
                    )
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKey = composer.P
                    val localMap: m0_2 = composer.l()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
                    val factory: F0.i_2 = F0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    U.c_2.w(composer, F0.j_2.f, columnPolicy)
                    U.c_2.w(composer, F0.j_2.e, localMap)
                    val setKeyHash: F0.h = F0.j_2.g
                    if (composer.O || composer.I() != compositeKey) {
                        kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    U.c_2.w(composer, F0.j_2.d, materialized)
                    val itemPadding: PaddingValues = Dimensions.itemPadding
                    val firstModifier = PaddingModifiers.padding(companion, itemPadding)
                    val firstTitle = GeneralSettingsSingletons.firstTitle
                    val firstSummary = GeneralSettingsSingletons.firstSummary
                    val settings = value as GeneralSettingsComponent
                    val firstChanged = composer.h(settings)
                    var onFirst = composer.I()
                    if (firstChanged || onFirst === empty) {
                        onFirst = GeneralSettingsAction(settings, 1)
                        composer.h0(onFirst)
                    }
                    PreferenceItems.PreferenceItem(firstModifier, firstTitle, firstSummary, onFirst as () -> Unit, null, composer, 432, 16)
                    val secondModifier = PaddingModifiers.padding(companion, itemPadding)
                    val secondTitle = GeneralSettingsSingletons.secondTitle
                    val secondSummary = GeneralSettingsSingletons.secondSummary
                    val secondChanged = composer.h(settings)
                    var onSecond = composer.I()
                    if (secondChanged || onSecond === empty) {
                        onSecond = GeneralSettingsAction(settings, 2)
                        composer.h0(onSecond)
                    }
                    PreferenceItems.PreferenceItem(secondModifier, secondTitle, secondSummary, onSecond as () -> Unit, null, composer, 432, 16)
                    // The third item and its action exist only while showExtraItem is true. Both
                    // branches end with p(false), so the count stays the same either way.
                    if (settings.showExtraItem) {
                        composer.W(1099656803)
                        val thirdModifier = PaddingModifiers.padding(companion, itemPadding)
                        val thirdTitle = GeneralSettingsSingletons.thirdTitle
                        val thirdSummary = GeneralSettingsSingletons.thirdSummary
                        val thirdChanged = composer.h(settings)
                        var onThird = composer.I()
                        if (thirdChanged || onThird === empty) {
                            onThird = GeneralSettingsAction(settings, 3)
                            composer.h0(onThird)
                        }
                        PreferenceItems.PreferenceItem(thirdModifier, thirdTitle, thirdSummary, onThird as () -> Unit, null, composer, 432, 16)
                        composer.p(false)
                    } else {
                        composer.W(1100589934)
                        composer.p(false)
                    }
                    composer.p(true)
                    // The bottom sheet is emitted after the settings column, only while the dialog
                    // slot holds a child. Dismissing it calls that dialog's close.
                    val dialogChild = (e.g_2.R(settings.dialogSlot, composer, 0).value as k4.a_2).a
                    val dialog: GeneralSettingsDialog?
                    if (dialogChild != null) {
                        dialog = dialogChild.b as GeneralSettingsDialog
                    } else {
                        dialog = null
                    }
                    if (dialog == null) {
                        composer.W(188847470)
                    } else {
                        composer.W(188847471)
                        val dialogChanged = composer.h(dialog)
                        var onDismiss = composer.I()
                        if (dialogChanged || onDismiss === empty) {
                            onDismiss = dialog::close
                            composer.h0(onDismiss)
                        }
                        Sheets.BottomSheet(
                            null, null, onDismiss as () -> Unit, null, 0L, 0.0f, null,
                            GeneralSettingsSingletons.dialogContent,
                            c0.e_2.d(826593564, BoundContentLambda(0, dialog), composer), composer, 113246208, 123
                        )
                    }
                    composer.p(false)
                } else {
                    composer.Q()
                }
                return Unit
            }
            2 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as p_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.f(padding)) 2 else 4)
                }
                if (composer.N(flags and 1, (flags and 0x13) != 18)) {
                    val columnModifier = PaddingModifiers.padding(
                        companion, CommonComposables.combinePadding(modifier as PaddingValues, padding, composer)
                    )
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKey = composer.P
                    val localMap: m0_2 = composer.l()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
                    val factory: F0.i_2 = F0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    U.c_2.w(composer, F0.j_2.f, columnPolicy)
                    U.c_2.w(composer, F0.j_2.e, localMap)
                    val setKeyHash: F0.h = F0.j_2.g
                    if (composer.O || composer.I() != compositeKey) {
                        kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    U.c_2.w(composer, F0.j_2.d, materialized)
                    val settings = value as AdvancedSettingsComponent
                    // The first item is optional here. The second and third are always shown, and
                    // the third also takes a long-press action (index 3).
                    if (settings.showFirstItem) {
                        composer.W(1192973498)
                        val firstModifier = PaddingModifiers.padding(companion, Dimensions.itemPadding)
                        val firstTitle = AdvancedSettingsSingletons.firstTitle
                        val firstSummary = AdvancedSettingsSingletons.firstSummary
                        val firstChanged = composer.h(settings)
                        var onFirst = composer.I()
                        if (firstChanged || onFirst === empty) {
                            onFirst = AdvancedSettingsAction(settings, 0)
                            composer.h0(onFirst)
                        }
                        PreferenceItems.PreferenceItem(firstModifier, firstTitle, firstSummary, onFirst as () -> Unit, null, composer, 432, 16)
                        composer.p(false)
                    } else {
                        composer.W(1193940264)
                        composer.p(false)
                    }
                    val itemPadding: PaddingValues = Dimensions.itemPadding
                    val secondModifier = PaddingModifiers.padding(companion, itemPadding)
                    val secondTitle = AdvancedSettingsSingletons.secondTitle
                    val secondSummary = AdvancedSettingsSingletons.secondSummary
                    val secondChanged = composer.h(settings)
                    var onSecond = composer.I()
                    if (secondChanged || onSecond === empty) {
                        onSecond = AdvancedSettingsAction(settings, 1)
                        composer.h0(onSecond)
                    }
                    PreferenceItems.PreferenceItem(secondModifier, secondTitle, secondSummary, onSecond as () -> Unit, null, composer, 432, 16)
                    val thirdModifier = PaddingModifiers.padding(companion, itemPadding)
                    val thirdTitle = AdvancedSettingsSingletons.thirdTitle
                    val thirdSummary = AdvancedSettingsSingletons.thirdSummary
                    val thirdChanged = composer.h(settings)
                    var onThird = composer.I()
                    if (thirdChanged || onThird === empty) {
                        onThird = AdvancedSettingsAction(settings, 2)
                        composer.h0(onThird)
                    }
                    val onThirdClick = onThird as () -> Unit
                    val longPressChanged = composer.h(settings)
                    var onThirdLongPress = composer.I()
                    if (longPressChanged || onThirdLongPress === empty) {
                        onThirdLongPress = AdvancedSettingsAction(settings, 3)
                        composer.h0(onThirdLongPress)
                    }
                    PreferenceItems.PreferenceItem(
                        thirdModifier, thirdTitle, thirdSummary, onThirdClick, onThirdLongPress as () -> Unit,
                        composer, 432, 0
                    )
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            3 -> {
                val composer = composerObject as p_2
                val flags = (changed as Number).toInt()
                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    for (entry in (OptionRows.valueLabels as Map<*, *>).entries) {
                        // Map keys are read as numbers and converted to float. The select action
                        // is keyed on both the view model and this value, so each row keeps its
                        // own action.
                        val optionValue = (entry.key as Number).toFloat()
                        val label = a5.a_2.F((entry.value as Number).toInt(), composer)
                        // An option is selected only on exact float equality with the holder's
                        // value. A current value that is not among the map keys marks no row.
                        val selected = optionValue == ((value as j0_2).value as Number).toFloat()
                        val viewModel = modifier as SettingsViewModel
                        val selectChanged = composer.h(viewModel) or composer.c(optionValue)
                        var onSelect = composer.I()
                        if (selectChanged || onSelect === empty) {
                            onSelect = SelectOptionAction(viewModel, optionValue)
                            composer.h0(onSelect)
                        }
                        OptionRows.OptionRow(null, label, selected, false, onSelect as () -> Unit, composer, 0)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }
            4 -> {
                val composer = composerObject as p_2
                val flags = (changed as Number).toInt()
                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    val colorsLocal: Z0 = AppColorsLocal.local
                    val thumbColor = (composer.j(colorsLocal) as AppColors).primary
                    val activeTrackColor = (composer.j(colorsLocal) as AppColors).primary
                    val activeTickColor = (composer.j(colorsLocal) as AppColors).surface
                    val inactiveTrackColor = (composer.j(colorsLocal) as AppColors).surface
                    val inactiveTickColor = (composer.j(colorsLocal) as AppColors).primary
                    val transparent = androidx.compose.ui.graphics.Color.Unspecified
                    val defaults: B1_2 = K1_2.e(composer.j(Q.q_2.a) as Q.p_2)
                    // 16L marks an unspecified color, which falls back to the default.
                    val thumb = if (thumbColor.isUnspecified) defaults.a else thumbColor
                    val activeTrack = if (activeTrackColor.isSpecified) activeTrackColor else defaults.b
                    val activeTick = if (inactiveTrackColor.isUnspecified) defaults.c else inactiveTrackColor
                    val inactiveTrack = if (activeTickColor.isUnspecified) defaults.d else activeTickColor
                    val inactiveTick = if (inactiveTickColor.isUnspecified) defaults.e else inactiveTickColor
                    // All five disabled colors take transparent unless it equals 16L. In that case
                    // each falls back to its own default.
                    val disabledThumb = if (transparent.isSpecified) transparent else defaults.f
                    val disabledActiveTrack = if (transparent.isSpecified) transparent else defaults.g
                    val disabledActiveTick = if (transparent.isSpecified) transparent else defaults.h
                    val disabledInactiveTrack = if (transparent.isSpecified) transparent else defaults.i
                    val disabledInactiveTick = if (transparent.isSpecified) transparent else defaults.j
                    val sliderColors = B1_2(
                        thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
                        disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick
                    )
                    val sliderState = modifier as g0_2
                    val currentValue = sliderState.g()
                    val steps = OptionRows.valueSteps
                    // Slider positions are step indexes rather than the step values themselves, so
                    // callers map an index back through OptionRows.valueSteps.
                    val maxIndex = steps.lastIndex.toFloat()
                    val valueRange = 0.0f..maxIndex
                    // The slider range runs from 0 to the last step index. For five steps the
                    // range is 0..4, and the count is 3: the positions between the two ends.
                    val stepCount = steps.size - 2
                    val stateChanged = composer.f(sliderState)
                    var onValueChange = composer.I()
                    if (stateChanged || onValueChange === empty) {
                        onValueChange = CallbackLambda(1, sliderState)
                        composer.h0(onValueChange)
                    }
                    val onChange = onValueChange as (Any?) -> Unit
                    val viewModel = value as SettingsViewModel
                    val finishChanged = composer.h(viewModel) or composer.f(sliderState)
                    var onFinished = composer.I()
                    if (finishChanged || onFinished === empty) {
                        // The finish action captures both the view model and the slider state, so
                        // a change to either rebuilds it.
                        onFinished = BoundAction(0, viewModel, sliderState)
                        composer.h0(onFinished)
                    }
                    T1_2.a(
                        currentValue, onChange, null, false, onFinished as () -> Unit, sliderColors, null, stepCount,
                        c0.e_2.d(-1089957620, BoundContentLambda(2, sliderColors), composer), null, valueRange,
                        composer, 100663296
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            5 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as p_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.N(flags and 1, (flags and 0x13) != 18)) {
                    val listModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val contentPadding = CommonComposables.combinePadding(padding, modifier as PaddingValues, composer)
                    val listScreen = value as ListScreenComponent
                    val screenChanged = composer.h(listScreen)
                    var listContent = composer.I()
                    // The list content is rebuilt only when the screen component changes.
                    if (screenChanged || listContent === empty) {
                        listContent = ListItemCallback(listScreen, 0)
                        composer.h0(listContent)
                    }
                    // The list fills the width, and the combined padding goes into its content
                    // padding rather than onto the modifier.
                    j4.e_2.b(0, 506, null, contentPadding, null, composer, listContent as (Any?) -> Unit, null, listModifier, null, null, false)
                } else {
                    composer.Q()
                }
                return Unit
            }
            6 -> {
                val composer = composerObject as p_2
                val flags = (changed as Number).toInt()
                if (composer.N(flags and 1, (flags and 0x11) != 16)) {
                    val cardModifier = PaddingModifiers.padding(companion, SettingsDimens.cardPadding)
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(ArrangementCalls.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val compositeKey = composer.P
                    val localMap: m0_2 = composer.l()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, cardModifier)
                    val factory: F0.i_2 = F0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    U.c_2.w(composer, F0.j_2.f, columnPolicy)
                    U.c_2.w(composer, F0.j_2.e, localMap)
                    val setKeyHash: F0.h = F0.j_2.g
                    if (composer.O || composer.I() != compositeKey) {
                        kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    U.c_2.w(composer, F0.j_2.d, materialized)
                    // modifier is the entry and value is the click handler. The detail text is
                    // clickable and passes this entry to the handler.
                    val entry = modifier as InfoEntry
                    val titleArgs = arrayOf<Any?>(entry.title)
                    val title = a5.a_2.G(2131886629, titleArgs, composer)
                    val labelStyle = (composer.j(AppTypographyLocal.local) as AppTypography).label
                    d2_2.b(title, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.W600, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65502)
                    val onEntry = value as (Any?) -> Unit
                    val clickChanged = composer.f(onEntry) or composer.h(entry)
                    var onClick = composer.I()
                    if (clickChanged || onClick === empty) {
                        onClick = BoundAction(1, onEntry, entry)
                        composer.h0(onClick)
                    }
                    val detailModifier = androidx.compose.foundation.ClickableModifiers.clickable(companion, null, onClick as () -> Unit, 7)
                    d2_2.b(
                        a5.a_2.G(2131886630, arrayOf<Any?>(entry.detail), composer), detailModifier, 0L, 0L, null,
                        androidx.compose.ui.text.font.FontWeight.W500, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120796
                    )
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            7 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as p_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.N(flags and 1, (flags and 0x13) != 18)) {
                    val columnModifier = PaddingModifiers.padding(
                        companion, CommonComposables.combinePadding(modifier as PaddingValues, padding, composer)
                    )
                    // Column node
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKey = composer.P
                    val localMap: m0_2 = composer.l()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
                    val factory: F0.i_2 = F0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    U.c_2.w(composer, F0.j_2.f, columnPolicy)
                    U.c_2.w(composer, F0.j_2.e, localMap)
                    val setKeyHash: F0.h = F0.j_2.g
                    if (composer.O || composer.I() != compositeKey) {
                        kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    U.c_2.w(composer, F0.j_2.d, materialized)
                    val itemModifier = PaddingModifiers.padding(companion, Dimensions.itemPadding)
                    val title = AboutSingletons.title
                    val summary = AboutSingletons.summary
                    val about = value as AboutComponent
                    val aboutChanged = composer.h(about)
                    var onClick = composer.I()
                    if (aboutChanged || onClick === empty) {
                        // Only one item here; its click action uses index 1.
                        onClick = AboutAction(about, 1)
                        composer.h0(onClick)
                    }
                    PreferenceItems.PreferenceItem(itemModifier, title, summary, onClick as () -> Unit, null, composer, 432, 16)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            8 -> {
                val composer = composerObject as p_2
                val panelModifier = androidx.compose.foundation.BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(companion, 1.0f),
                    (composer.j(AppColorsLocal.local) as AppColors).overlay, rectangleShape
                )
                // Column node
                val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val compositeKey = composer.P
                val localMap: m0_2 = composer.l()
                val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, panelModifier)
                val factory: F0.i_2 = F0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                U.c_2.w(composer, F0.j_2.f, columnPolicy)
                U.c_2.w(composer, F0.j_2.e, localMap)
                val setKeyHash: F0.h = F0.j_2.g
                if (composer.O || composer.I() != compositeKey) {
                    kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
                }
                U.c_2.w(composer, F0.j_2.d, materialized)
                composer.W(-39963721)
                val iterator = (modifier as List<*>).iterator()
                // index counts from 0 in list order and is passed to IndexedAction, so the first
                // row reports 0.
                var index = 0
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val nextIndex = index + 1
                    val listItem = item as ListItem
                    val onItem = value as (Any?) -> Unit
                    // Both the callback and the index are keys. Reordering the list rebuilds the
                    // click action so that it carries the new position.
                    val itemChanged = composer.f(onItem) or composer.d(index)
                    var onClick = composer.I()
                    if (itemChanged || onClick === empty) {
                        onClick = IndexedAction(onItem, index, 0)
                        composer.h0(onClick)
                    }
                    val onItemClick = onClick as () -> Unit
                    var onLongClick = composer.I()
                    // The long-press action has no key, so it is created once and never rebuilt
                    // when onItem or index change.
                    if (onLongClick === empty) {
                        onLongClick = ItemAction(5)
                        composer.h0(onLongClick)
                    }
                    ItemRows.ItemRow(null, listItem, onItemClick, onLongClick as () -> Unit, composer, 3072)
                    index = nextIndex
                }
                composer.p(false)
                composer.p(true)
                return Unit
            }
            9 -> {
                val padding = scope as PaddingValues
                val composer = composerObject as p_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(padding)) 4 else 2)
                }
                // Same flag rule as the other padded bodies: the masked value 18 skips drawing.
                if (composer.N(1 and flags, (flags and 0x13) != 18)) {
                    val screen = value as ContentScreenComponent
                    val errorState = U.c_2.k(screen.errorState as A_2, composer).value as ErrorState
                    // Only ErrorShown draws. ErrorHidden and ErrorPending draw nothing, and any
                    // other ErrorState throws below.
                    if (errorState is ErrorShown) {
                        composer.W(-1459159780)
                        val errorModifier = PaddingModifiers.padding(
                            companion, CommonComposables.combinePadding(padding, modifier as PaddingValues, composer)
                        )
                        val error = errorState.error
                        val screenChanged = composer.h(screen)
                        var onRetry = composer.I()
                        if (screenChanged || onRetry === empty) {
                            // Retry is rebuilt only when composer.h reports screen changed;
                            // otherwise the previously stored action is reused.
                            onRetry = ComponentAction(4, screen)
                            composer.h0(onRetry)
                        }
                        ErrorViews.ErrorView(errorModifier, error, onRetry as () -> Unit, composer, 0)
                        composer.p(false)
                    } else if (errorState == ErrorHidden) {
                        composer.W(-1459148602)
                        composer.p(false)
                    } else {
                        if (errorState !is ErrorPending) {
                            throw ComposeOutlines.unmatchedBranch(composer, -1459163851, false)
                        }
                        composer.W(-1459146842)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }
            10 -> {
                val imageScope = scope as H3.z_2
                val composer = composerObject as p_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(imageScope)) 4 else 2)
                }
                if (composer.N(flags and 1, (flags and 0x13) != 18)) {
                    val imageState = imageScope.b.q.value as H3.h
                    // Three outcomes: while the image loads, a centered 40-unit indicator is drawn
                    // on the surface color. An H3.g_2 state gets a clickable image with a 64-unit
                    // play icon. Any other state draws nothing.
                    val loading = imageState is H3.f
                    val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
                    val boxScope: androidx.compose.foundation.layout.BoxScope = imageScope.a
                    if (loading) {
                        composer.W(-917005084)
                        val matchedModifier = boxScope.matchParentSize(companion)
                        val colorsLocal: Z0 = AppColorsLocal.local
                        val loadingModifier = androidx.compose.foundation.BackgroundModifiers.background(
                            matchedModifier, (composer.j(colorsLocal) as AppColors).surface, rectangleShape
                        )
                        // Box node
                        val boxPolicy: M_2 = BoxCalls.boxMeasurePolicy(center, false)
                        val compositeKey = composer.P
                        val localMap: m0_2 = composer.l()
                        val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, loadingModifier)
                        val factory: F0.i_2 = F0.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.k(factory)
                        } else {
                            composer.k0()
                        }
                        U.c_2.w(composer, F0.j_2.f, boxPolicy)
                        U.c_2.w(composer, F0.j_2.e, localMap)
                        val setKeyHash: F0.h = F0.j_2.g
                        if (composer.O || composer.I() != compositeKey) {
                            kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
                        }
                        U.c_2.w(composer, F0.j_2.d, materialized)
                        b1_2.a(
                            SizeModifiers.size(companion, 40f),
                            (composer.j(colorsLocal) as AppColors).primary, 0.0f, 0L, 0, 0.0f, composer, 6, 60
                        )
                        composer.p(true)
                        composer.p(false)
                    } else if (imageState is H3.g_2) {
                        composer.W(-916365957)
                        val screen = modifier as VideoScreenComponent
                        val screenChanged = composer.h(screen)
                        val stateHolder = value as b0_2
                        // The open action depends on both the screen and the holder passed as
                        // value, so a change to either rebuilds it.
                        val openChanged = screenChanged or composer.f(stateHolder)
                        var onOpen = composer.I()
                        if (openChanged || onOpen === empty) {
                            onOpen = BoundAction(3, screen, stateHolder)
                            composer.h0(onOpen)
                        }
                        x_2.f(
                            imageScope, androidx.compose.foundation.ClickableModifiers.clickable(companion, null, onOpen as () -> Unit, 7),
                            null, null, null, null, 0.0f, false, composer, flags and 0xe
                        )
                        val playIcon: androidx.compose.ui.graphics.painter.Painter = ea.c_2.N(2131231031, composer)
                        val playDescription = a5.a_2.F(2131886215, composer)
                        val iconTint = androidx.compose.ui.graphics.ColorCalls.copy((composer.j(AppColorsLocal.local) as AppColors).surface, 0.9f)
                        Q.P_2.b(
                            playIcon, playDescription,
                            SizeModifiers.size(boxScope.align(companion, center), 64f), iconTint,
                            composer, 0, 0
                        )
                        composer.p(false)
                    } else {
                        composer.W(-860816190)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }
            11 -> return renderVideoScreen(scope, composerObject, changed)
            12 -> return renderResultScreen(scope, composerObject, changed)
            13 -> return renderDialogBody(scope, composerObject, changed)
            14 -> return renderContentScreen(scope, composerObject, changed)
            15 -> return renderDetailsBar(scope, composerObject, changed)
            else -> {
                // Every kind not listed above, 16 or more (Decompose's Children internals 16 and 17 are left to
                // the library), ends here as the
                // pager bar. modifier must be the back action and value the page holder.
                val composer = composerObject as p_2
                val barModifier = WindowInsetsCalls.statusBarsPadding(
                    androidx.compose.foundation.BackgroundModifiers.background(
                        SizeModifiers.heightIn(
                            SizeModifiers.fillMaxWidth(companion, 1.0f), PagerDimens.barHeight, Float.NaN
                        ),
                        androidx.compose.ui.graphics.ColorCalls.copy(androidx.compose.ui.graphics.Color.Black, 0.5f), rectangleShape
                    )
                )
                val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
                // Row node
                val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                val compositeKey = composer.P
                val localMap: m0_2 = composer.l()
                val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, barModifier)
                val factory: F0.i_2 = F0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                U.c_2.w(composer, F0.j_2.f, rowPolicy)
                U.c_2.w(composer, F0.j_2.e, localMap)
                val setKeyHash: F0.h = F0.j_2.g
                if (composer.O || composer.I() != compositeKey) {
                    kotlin.jvm.internal.k_2.q(compositeKey, composer, compositeKey, setKeyHash)
                }
                U.c_2.w(composer, F0.j_2.d, materialized)
                val backIcon = PagerSingletons.backIcon
                f1_2.d(modifier as () -> Unit, null, false, null, null, backIcon, composer, 1572864, 62)
                SpacerCalls.Spacer(composer, SizeModifiers.width(companion, 10f))
                val pages = value as j4.a_2
                // pages.b is shown 1-based against the total. For example, b = 0 with five pages
                // formats as 1 and 5.
                val formatArgs = arrayOf<Any?>(pages.b + 1, pages.a.size)
                val pageLabel = a5.a_2.G(2131886517, formatArgs, composer)
                val titleStyle = (composer.j(AppTypographyLocal.local) as AppTypography).title
                d2_2.b(pageLabel, null, androidx.compose.ui.graphics.Color.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530)
                composer.p(true)
                return Unit
            }
        }
    }
}
