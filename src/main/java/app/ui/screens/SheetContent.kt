/*
 * One class backs four composable lambdas: an account section, a bottom action button, the session
 * sheet body and an item list. Each constructor fixes kind and stores its arguments in the same
 * four shared fields, whose meaning depends on kind, and invoke casts them back before emitting
 * UI. Calls arrive untyped as scope, composer and changed, so each branch casts the scope to
 * ColumnScope or AnimatedVisibilityScope and unboxes changed from a Number. Kinds 0 and 2 can skip
 * their work through shouldExecute, while kinds 1 and 3 run on every call.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import androidx.compose.foundation.layout.bottomPaddingInDp
import androidx.compose.animation.AnimatedVisibilityScope

import androidx.compose.ui.node.ComposeUiNodeMembers
import app.billing5.AccountModel
import app.auth2.DelegatingSessionComponents
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.ColorLocals
import app.theme.ShapeLocals
import app.ui.actions.ActionLambdas
import app.ui.actions.IndexedActions
import app.ui.buttons.Buttons
import app.ui.common.DefaultActions
import app.ui.components.Cards
import app.ui.content.SessionSheet
import app.ui.content.SheetDismissHandler
import app.ui.items.ItemActions
import app.ui.items.ItemModel
import app.ui.list.ItemActionHandler
import app.ui.list.ItemRows
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.runtime.UntypedState
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.align
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.OffsetModifiers

/**
 * Shared composable content; [kind] selects the account group (0), the bottom action
 * button (1), the sheet body (2) or the item list (3).
 */
class SheetContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. In invoke, every value other than 0, 1 or 2
     * takes the item-list branch.
     */
    @JvmField val kind: Int
    /**
     * Main data per kind: the account, which may be null (0), the PaddingValues (1), the session
     * components (2) or the item list (3).
     */
    @JvmField val subject: Any?
    @JvmField val secondary: Any?
    @JvmField val action: Function<*>
    /**
     * Holds onAction for kind 0, the visibility state for 1, the SheetState for 2 and the per-item
     * callback for 3.
     */
    @JvmField val extra: Any?

    constructor(
        padding: PaddingValues,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        onClick: Function0<*>,
        visible: UntypedState,
    ) {
        // Button kind: the layout direction resolves the padding's start and end, and the state's
        // value is later read as the button's visibility flag.
        kind = 1
        subject = padding
        secondary = layoutDirection
        action = onClick
        extra = visible
    }

    constructor(
        components: DelegatingSessionComponents,
        scope: kotlinx.coroutines.CoroutineScope,
        sheetState: SheetState,
        onDismiss: Function0<*>,
    ) {
        // Sheet kind: the coroutine scope and sheet state become inputs of the remembered dismiss
        // handler, which wraps onDismiss.
        kind = 2
        subject = components
        secondary = scope
        extra = sheetState
        action = onDismiss
    }

    constructor(
        account: AccountModel?,
        onClick: Function0<*>,
        onAction: Function1<*, *>,
        onEmptyClick: Function0<*>,
    ) {
        // Account kind: onClick and onAction feed AccountCard when an account is present.
        // onEmptyClick is the click of the placeholder card shown when the account is null.
        kind = 0
        subject = account
        action = onClick
        extra = onAction
        secondary = onEmptyClick
    }

    constructor(
        items: List<*>,
        onItem: Function1<*, *>,
        onAction: Function2<*, *, *>,
        actions: ItemActions,
    ) {
        // Item-list kind: onItem is wrapped per index for selection, and onAction together with
        // actions is wrapped per index as the action handler.
        kind = 3
        subject = items
        extra = onItem
        action = onAction
        secondary = actions
    }

    /**
     * Each branch casts scope and composer itself. A caller passing a scope of another type gets a
     * ClassCastException from these casts.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // Skipping depends on changed alone. When shouldExecute declines, skipToGroupEnd
                // keeps the card from the last pass.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val account = subject as AccountModel?
                    if (account != null) {
                        // Each branch has its own replace group key, so switching between an
                        // account and null discards the other branch's slots instead of reusing
                        // them.
                        composer.startReplaceGroup(1385098164)
                        AccountCards.AccountCard(account, action as Function0<*>, extra as Function1<*, *>, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1385374250)
                        val modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                        val shape = (composer.consume(ShapeLocals.LocalAppShapes) as AppShapes).card
                        // The placeholder card is clickable through onEmptyClick, draws the shared
                        // noAccountContent lambda and takes its shape from the card entry of
                        // LocalAppShapes.
                        val content = AccountScreenLambdas.noAccountContent
                        Cards.ClickableCard(
                            secondary as Function0<*>,
                            modifier,
                            false,
                            shape,
                            null,
                            0.0f,
                            null,
                            content,
                            composer,
                            12582960,
                            116,
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // No shouldExecute check here; changed is unboxed but not used, so the button is
                // rebuilt on every call.
                scope as AnimatedVisibilityScope
                val composer = composerValue as Composer
                (changedValue as Number).toInt()
                val modifier = androidx.compose.ui.Modifier
                val padding = subject as PaddingValues
                val bottom = padding.bottomPaddingInDp()
                val layoutDirection = secondary as androidx.compose.ui.unit.LayoutDirection
                // Two paddings are stacked. The outer one applies start and end for the layout
                // direction and the padding's bottom, with top 0. The inner one adds 16 more at
                // the bottom. With a bottom of 24, the button ends 40 above the edge, and
                // fillMaxWidth takes the width left between start and end.
                val buttonModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(
                        PaddingModifiers.padding(
                            modifier,
                            PaddingModifiers.calculateStartPadding(padding, layoutDirection),
                            0.0f,
                            PaddingModifiers.calculateEndPadding(padding, layoutDirection),
                            bottom,
                            2,
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        16f,
                        7,
                    ),
                    1.0f,
                )
                // The state's value is read during composition and cast to Boolean, so this
                // content depends on that state.
                val visible = (extra as UntypedState).value as Boolean
                val content = ActionLambdas.buttonContent
                Buttons.ActionButton(
                    buttonModifier,
                    action as Function0<*>,
                    visible,
                    null,
                    null,
                    null,
                    null,
                    content,
                    composer,
                    12582912,
                    120,
                )
                return Unit
            }
            2 -> {
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val coroutineScope = secondary as kotlinx.coroutines.CoroutineScope
                    // changedInstance compares the scope by identity, and changed checks the sheet
                    // state and onDismiss. The non-short-circuit or makes all three checks run
                    // every time, keeping their slots in step. Any one change rebuilds the
                    // handler.
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    val sheetState = extra as SheetState
                    val stateChanged = scopeChanged or composer.changed(sheetState)
                    val onDismiss = action as Function0<*>
                    val invalid = stateChanged or composer.changed(onDismiss)
                    var dismissHandler = composer.rememberedValue()
                    // A new handler is created only when an input changed or the slot still holds
                    // Composer.Empty. Otherwise the stored instance is reused.
                    if (invalid || dismissHandler === Composer.Empty) {
                        dismissHandler = SheetDismissHandler(coroutineScope, sheetState, onDismiss, 0)
                        composer.updateRememberedValue(dismissHandler)
                    }
                    val onDismissRequest = dismissHandler as Function0<*>
                    // The sheet receives the remembered handler as its dismiss request, never
                    // onDismiss directly, along with the session components from subject.
                    SessionSheet.Content(androidx.compose.ui.Modifier, subject as DelegatingSessionComponents, onDismissRequest, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                scope as AnimatedVisibilityScope
                val composer = composerValue as Composer
                (changedValue as Number).toInt()
                // The column fills the width and paints the palette's background colour in a
                // rectangle shape behind every row.
                val modifier = androidx.compose.foundation.BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
                    (composer.consume(ColorLocals.LocalAppColors) as AppColors).background,
                    androidx.compose.ui.graphics.RectangleShape,
                )
                // With top arrangement and start alignment, rows stack from the top in list order.
                val measurePolicy = androidx.compose.foundation.layout.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
                val constructor = ComposeUiNodeMembers.Constructor
                // Inlined layout node: create or reuse it, then apply policy, locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                val setCompositeKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                // The loop has its own replace group. It is closed by end(false) before end(true)
                // closes the node, so the group nests inside the node.
                composer.startReplaceGroup(662794236)
                (subject as List<*>).forEachIndexed { index, element ->
                    val item = element as ItemModel
                    // isActive picks the row kind. Each kind has its own group key, so an item
                    // that changes state starts with fresh remembered actions.
                    val active = item.isActive
                    val empty = Composer.Empty
                    val onItem = extra as Function1<*, *>
                    if (active) {
                        composer.startReplaceGroup(-1129233044)
                        // DefaultActions(5) has no inputs, so it is built once for this slot and
                        // then reused as long as the group stays.
                        var defaultAction = composer.rememberedValue()
                        if (defaultAction === empty) {
                            defaultAction = DefaultActions(5)
                            composer.updateRememberedValue(defaultAction)
                        }
                        val onDefault = defaultAction as Function0<*>
                        // Both changed calls always run because or does not short-circuit. A new
                        // onItem or index rebuilds the select action.
                        val selectChanged = composer.changed(onItem) or composer.changed(index)
                        var selectAction = composer.rememberedValue()
                        if (selectChanged || selectAction === empty) {
                            selectAction = IndexedActions(onItem, index, 3)
                            composer.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as Function0<*>
                        val onAction = action as Function2<*, *, *>
                        val onActionChanged = composer.changed(onAction)
                        val actions = secondary as ItemActions
                        // The action handler depends on onAction, actions and index. If any of
                        // them changed it is rebuilt; otherwise the remembered one is reused.
                        val handlerChanged = onActionChanged or composer.changed(actions) or composer.changed(index)
                        var actionHandler = composer.rememberedValue()
                        if (handlerChanged || actionHandler === empty) {
                            actionHandler = ItemActionHandler(onAction, actions, index)
                            composer.updateRememberedValue(actionHandler)
                        }
                        ItemRows.ActiveItemRow(null, item, onDefault, onSelect, actionHandler as Function0<*>, composer, 384)
                        composer.end(false)
                    } else {
                        // Here the select action is remembered before the default action, the
                        // reverse of the active branch. Within a group, the order of
                        // rememberedValue calls must stay the same on every pass.
                        composer.startReplaceGroup(-1128774492)
                        val selectChanged = composer.changed(onItem) or composer.changed(index)
                        var selectAction = composer.rememberedValue()
                        if (selectChanged || selectAction === empty) {
                            selectAction = IndexedActions(onItem, index, 4)
                            composer.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as Function0<*>
                        var defaultAction = composer.rememberedValue()
                        if (defaultAction === empty) {
                            defaultAction = DefaultActions(5)
                            composer.updateRememberedValue(defaultAction)
                        }
                        // Inactive rows get only the select and default actions; no action handler
                        // is built for them.
                        ItemRows.InactiveItemRow(null, item, onSelect, defaultAction as Function0<*>, composer, 3072)
                        composer.end(false)
                    }
                }
                composer.end(false)
                composer.end(true)
                return Unit
            }
        }
    }
}
