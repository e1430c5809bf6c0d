/*
 * Runs one of several composable bodies against the Composer passed in, with kind choosing the
 * body at invoke time and first and second holding that body's inputs. The typed constructors fix
 * kind for the component-driven screens, while the general constructor pairs any kind with any
 * payloads. Each branch first checks the changed flags to decide whether to run or skip to the end
 * of its group. The running paths do one of these: hand a child stack to Children with a
 * remembered content lambda, pick picker content by child subtype, emit a centered row layout
 * node, provide a HostState local, or forward to a stored lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import app.billing.LargeFilesComponent
import app.compressor.VideoCompressorComponent
import app.billing2.childStack
import app.dialogs.DeleteFilesContent
import androidx.compose.runtime.WhenBranchOutline
import app.filemanager.SearchDuplicatesRouter
import app.host.HostState
import app.host.locals.LocalHostState
import com.arkivanov.decompose.extensions.compose.stack.ChildrenCalls
import app.picker.DeleteChild
import app.picker.PickerChild
import app.picker.SearchChild
import app.picker.ui.ActionPanel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.UpdaterCalls
import app.ui.StateContent
import androidx.compose.material3.ButtonDefaults
import app.ui.function.ComposableIndexedAction
import app.ui.function.ComposableScopeAction
import com.arkivanov.decompose.CreatedChild as Created
import com.arkivanov.decompose.Child
import androidx.compose.runtime.*
import app.ui.lambda.rememberStateContentLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.ComposableLambdaCalls
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.ComposedModifierCalls
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowCalls
import androidx.compose.material3.MinSize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.ComposeUiNodeMembers

/** Composable content whose body is chosen by [kind]. */
class ComposeContentLambda : ComposableIndexedAction {
    /**
     * kind selects the branch in invoke and never changes after construction. first and second are
     * untyped, and each branch casts them to its own expected types, so a payload of the wrong
     * type fails with ClassCastException when invoke runs, not when the object is built.
     */
    @JvmField val kind: Int; @JvmField val first: Any; @JvmField val second: Any

    /**
     * Only kinds 0 to 7 have their own branch. Any other kind, not just 8, falls to the else
     * branch and must carry a SearchDuplicatesRouter and a PaddingValues.
     */
    constructor(kind: Int, first: Any, second: Any) { this.kind = kind; this.first = first; this.second = second }
    /**
     * The typed constructors set kind 0, 1, 3 and 8 from the argument type. Kinds 2, 4, 5, 6 and 7
     * can only be reached through the general constructor.
     */
    constructor(first: LargeFilesComponent, second: PaddingValues) { kind = 0; this.first = first; this.second = second }
    constructor(first: VideoCompressorComponent, second: PaddingValues) { kind = 1; this.first = first; this.second = second }
    constructor(first: Created, second: PaddingValues) { kind = 3; this.first = first; this.second = second }
    /**
     * Kind 8 has no branch of its own and is served by the else branch in invoke.
     */
    constructor(first: SearchDuplicatesRouter, second: PaddingValues) { kind = 8; this.first = first; this.second = second }

    /**
     * In every branch composerObject must be a Composer and changed a Number, or the cast throws.
     * The method always returns Unit, so callers get nothing from the result.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                // The run-or-skip test passes the lowest bit of changed and whether its two lowest
                // bits differ from 2. For example, changed = 2 gives 0 and false, while changed =
                // 3 gives 1 and true. When shouldExecute returns false, the whole body is skipped.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val component: LargeFilesComponent = first as LargeFilesComponent
                    // Renders the component's child stack, drawing each child with a remembered
                    // content lambda built from the padding and the integer 2. Kinds 1 and else
                    // use the same shape, with StateContent integers 3 and 5 and their own
                    // remember keys.
                    ChildrenCalls.Children(
                        component.childStack, null, null,
                        rememberStateContentLambda(
                            1954560453,
                            StateContent(second as PaddingValues, 2), composer
                        ), composer, 3072, 6
                    )
                } else {
                    // Skips the rest of this group, so nothing in the branch body runs on this
                    // pass.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val component: VideoCompressorComponent = first as VideoCompressorComponent
                    // Same shape as kind 0 but for the video compressor's child stack, with a
                    // different remember key and StateContent integer 3, so the two screens keep
                    // their remembered lambdas under separate keys.
                    ChildrenCalls.Children(
                        component.childStack, null, null,
                        rememberStateContentLambda(
                            -1891921843, StateContent(second as PaddingValues, 3),
                            composer
                        ), composer, 3072, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer: Composer = composerObject as Composer
                // Unlike the other kinds, this one skips only when the two low bits of changed
                // equal 2 and the composer is also skipping. Otherwise it calls the lambda stored
                // in first with the Created child in second and a changed value of 0.
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ComposableLambda).invoke(second as Created, composer, 0)
                }
            }
            3 -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // first is the stack entry whose instance decides which content is shown. The
                    // padding is passed unchanged to whichever screen is chosen.
                    val component: Created = first as Created
                    // The cast fails for anything that is not a PickerChild. A PickerChild other
                    // than DeleteChild or SearchChild reaches the throwing else branch.
                    val child = component.instance as PickerChild
                    val padding: PaddingValues = second as PaddingValues
                    // A DeleteChild shows DeleteFilesContent and a SearchChild shows ActionPanel,
                    // each given the padding and that child's component.
                    when (child) {
                        is DeleteChild -> {
                            // Each subtype gets its own replace group with a distinct key.
                            // Switching between DeleteChild and SearchChild replaces the slots
                            // instead of reusing the other subtype's state. Every
                            // startReplaceGroup must be matched by end(false) before leaving the
                            // branch.
                            composer.startReplaceGroup(-429989776)
                            DeleteFilesContent(padding, child.component, composer, 0)
                            composer.end(false)
                        }
                        is SearchChild -> {
                            composer.startReplaceGroup(-429982869)
                            ActionPanel(padding, child.component, composer, 0)
                            composer.end(false)
                        }
                        else -> throw WhenBranchOutline.noBranchMatched(composer, -429992159, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The minimum size from ButtonDefaults.MinSize sits outside the padding taken
                    // from first, so the minimum applies to the whole box with the padding inside
                    // it.
                    val box: Modifier = PaddingModifiers.padding(
                        SizeModifiers.defaultMinSize(androidx.compose.ui.Modifier, ButtonDefaults.MinSize),
                        first as PaddingValues
                    )
                    // Children are laid out as in a Row, centered both horizontally and
                    // vertically.
                    val policy: MeasurePolicy =
                        RowCalls.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    // Emits the layout node, then runs the content inside its scope
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierCalls.materialize(composer, box)
                    val nodeFactory = ComposeUiNodeMembers.Constructor
                    // startReusableNode opens the node group that end(true) at the bottom closes.
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and only its properties are updated below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, policy)
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                    val setCompoundKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
                    // The compound key hash is written only on first insertion or when it differs
                    // from the remembered value, which avoids repeating the update on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    // Once the node's properties are set, the content runs inside the Row scope,
                    // so it can use row-scoped modifiers.
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                    (second as ComposableScopeAction).invoke(RowCalls.scopeInstance, composer, 6)
                    // Must pair with startReusableNode above. A missing or extra end would leave
                    // the composer's groups unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Identical to kind 4 except that second is cast to ComposableLambda instead of
            // ComposableScopeAction when the content is run.
            5 -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val box: Modifier = PaddingModifiers.padding(
                        SizeModifiers.defaultMinSize(androidx.compose.ui.Modifier, ButtonDefaults.MinSize),
                        first as PaddingValues
                    )
                    val policy: MeasurePolicy =
                        RowCalls.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    // Emits the layout node, then runs the content inside its scope
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierCalls.materialize(composer, box)
                    val nodeFactory = ComposeUiNodeMembers.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, policy)
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                    val setCompoundKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                    (second as ComposableLambda).invoke(RowCalls.scopeInstance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Provides first as the current HostState to everything composed by second, so
                    // that content can read it through LocalHostState.
                    CompositionLocalProvider(
                        LocalHostState.provides(first as HostState),
                        second as ComposableLambda, composer, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Forwards second, which must be an ArrayList, to the lambda stored in first with a
            // changed value of 0.
            7 -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (first as ComposableLambda).invoke(second as ArrayList<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer: Composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Reached by kind 8 and by any other kind outside 0 to 7. It renders the
                    // duplicate-search child stack with StateContent integer 5 and its own
                    // remember key.
                    val component: SearchDuplicatesRouter = first as SearchDuplicatesRouter
                    ChildrenCalls.Children(
                        component.childStack, null, null,
                        rememberStateContentLambda(
                            -760221679,
                            StateContent(second as PaddingValues, 5), composer
                        ), composer, 3072, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
