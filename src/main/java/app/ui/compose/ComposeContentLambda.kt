@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import app.billing.LargeFilesComponent
import app.billing2.BillingChild
import app.billing2.childStack
import app.dialogs.ConfirmDeleteDialog
import app.errors.WhenErrors
import app.filemanager.SearchDuplicatesRouter
import app.host.HostState
import app.host.locals.LocalHostState
import app.navstate.ChildStackContent
import app.picker.DeleteAction
import app.picker.PickerChild
import app.picker.SearchChild
import app.picker.ui.ActionPanel
import app.ui.Composer
import app.ui.CompositionLocalMap
import app.ui.CompositionLocalProvider
import app.ui.updateNode
import app.ui.StateContent
import app.ui.defaults.RowDefaults
import app.ui.function.ComposableIndexedAction
import app.ui.function.ComposableScopeAction
import app.ui.geometry.CreatedChild as Created
import app.ui.geometry.componentInstance
import app.ui.runtime.*
import app.ui.lambda.composableLambda
import androidx.compose.ui.Alignment
import app.ui.material.Center
import androidx.compose.foundation.layout.PaddingModifiers
import app.ui.lambda.ComposableLambda
import app.ui.lambda.ComposableLambdas
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.ComposedModifierCalls
import app.ui.material.Arrangement
import app.ui.material.BoxContentScope
import app.ui.material.BoxMeasurePolicies
import app.ui.material.BoxMeasurePolicy
import app.ui.material.ContentPaddingValues
import app.ui.material.SwitchShape
import app.ui.node.ComposeNodeUpdaters

/** Composable content whose body is chosen by [kind]. */
class ComposeContentLambda : ComposableIndexedAction {
    /**
     * For kinds 0, 1, 3 and the else branch, first holds the component and second the padding. For
     * the other kinds, first and second hold whatever the general constructor was given, and
     * invoke casts them blindly, so a wrong pairing fails with ClassCastException.
     */
    @JvmField val kind: Int; @JvmField val first: Any; @JvmField val second: Any

    /**
     * Only kinds 0 to 7 have their own branch. Any other kind, not just 8, falls to the else
     * branch and must carry a SearchDuplicatesRouter and a ContentPaddingValues.
     */
    constructor(kind: Int, first: Any, second: Any) { this.kind = kind; this.first = first; this.second = second }
    constructor(first: LargeFilesComponent, second: ContentPaddingValues) { kind = 0; this.first = first; this.second = second }
    constructor(first: BillingChild, second: ContentPaddingValues) { kind = 1; this.first = first; this.second = second }
    constructor(first: Created, second: ContentPaddingValues) { kind = 3; this.first = first; this.second = second }
    /**
     * Kind 8 has no branch of its own and relies on the else branch of invoke.
     */
    constructor(first: SearchDuplicatesRouter, second: ContentPaddingValues) { kind = 8; this.first = first; this.second = second }

    /**
     * changed is read as an Int bit set. When its low two bits equal 2, the call may skip and
     * close the group with skipToGroupEnd instead of emitting content.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                // Bit 0 and the "low bits are not 2" test both go to shouldExecute. The same
                // two-argument check is repeated in every branch except 2.
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val component: LargeFilesComponent = first as LargeFilesComponent
                    ChildStackContent(
                        component.childStack, null, null,
                        ComposableLambdas.composableLambda(
                            1954560453,
                            StateContent(second as ContentPaddingValues, 2), updater
                        ), updater, 3072, 6
                    )
                } else {
                    updater.skipToGroupEnd()
                }
            }
            1 -> {
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val component: BillingChild = first as BillingChild
                    ChildStackContent(
                        component.childStack, null, null,
                        ComposableLambdas.composableLambda(
                            -1891921843, StateContent(second as ContentPaddingValues, 3),
                            updater
                        ), updater, 3072, 6
                    )
                } else {
                    updater.skipToGroupEnd()
                }
            }
            2 -> {
                val updater: Composer = composer as Composer
                // Unlike the other kinds, this branch asks isSkipping directly and ignores bit 0.
                // It passes 0 as the flags to the inner lambda, so the inner lambda always
                // recomposes its content.
                if (((changed as Number).toInt() and 3) == 2 && updater.isSkipping()) {
                    updater.skipToGroupEnd()
                } else {
                    (first as ComposableLambda).invoke(second as Created, updater, 0)
                }
            }
            3 -> {
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val component: Created = first as Created
                    // The cast fails for anything that is not a PickerChild. A PickerChild other
                    // than DeleteAction or SearchChild reaches the throwing else branch.
                    val composedClass = component.componentInstance as PickerChild
                    val padding: ContentPaddingValues = second as ContentPaddingValues
                    when (composedClass) {
                        is DeleteAction -> {
                            // Each subtype gets its own replace group with a distinct key.
                            // Switching between DeleteAction and SearchChild replaces the slots
                            // instead of reusing the other subtype's state. Every
                            // startReplaceGroup must be matched by end(false) before leaving the
                            // branch.
                            updater.startReplaceGroup(-429989776)
                            ConfirmDeleteDialog(padding, composedClass.component, updater, 0)
                            updater.end(false)
                        }
                        is SearchChild -> {
                            updater.startReplaceGroup(-429982869)
                            ActionPanel(padding, composedClass.component, updater, 0)
                            updater.end(false)
                        }
                        else -> throw WhenErrors.noBranchMatched(updater, -429992159, false)
                    }
                } else {
                    updater.skipToGroupEnd()
                }
            }
            4 -> {
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Branches 4 and 5 are identical except for the type that second is cast to
                    // when the content runs.
                    val box: Modifier = PaddingModifiers.padding(
                        SizeModifiers.defaultMinSize(RowDefaults.baseModifier, RowDefaults.size),
                        first as SwitchShape
                    )
                    val policy: BoxMeasurePolicy =
                        BoxMeasurePolicies.rememberBoxMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, updater, 54)
                    // Emits the layout node, then runs the content inside its scope
                    val compoundKeyHash = updater.compoundKeyHash
                    // The hash and the locals are read before startReusableNode, so they describe
                    // this call site rather than the inside of the node.
                    val localMap: CompositionLocalMap = updater.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierCalls.materialize(updater, box)
                    val nodeFactory = ComposeNodeUpdaters.nodeFactory
                    // The node is created only on first insertion; on recomposition the existing
                    // node is reused. The updates below must run after this choice and before the
                    // content, so the content is composed under an up-to-date node.
                    updater.startReusableNode()
                    if (updater.inserting) {
                        updater.createNode(nodeFactory)
                    } else {
                        updater.useNode()
                    }
                    updateNode(updater, ComposeNodeUpdaters.setMeasurePolicy, policy)
                    updateNode(updater, ComposeNodeUpdaters.setCompositionLocals, localMap)
                    val setCompoundKeyHash = ComposeNodeUpdaters.setCompoundKeyHash
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs, which avoids a redundant node update on every recomposition.
                    if (updater.inserting || updater.rememberedValue() != compoundKeyHash) {
                        kotlin.jvm.internal.k_2.q(compoundKeyHash, updater, compoundKeyHash, setCompoundKeyHash)
                    }
                    updateNode(updater, ComposeNodeUpdaters.setModifier, materialized)
                    (second as ComposableScopeAction).invoke(BoxContentScope, updater, 6)
                    // end(true) closes the node opened by startReusableNode. Removing it, or
                    // returning early before it, leaves the node group unbalanced.
                    updater.end(true)
                } else {
                    updater.skipToGroupEnd()
                }
            }
            5 -> {
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val box: Modifier = PaddingModifiers.padding(
                        SizeModifiers.defaultMinSize(RowDefaults.baseModifier, RowDefaults.size),
                        first as SwitchShape
                    )
                    val policy: BoxMeasurePolicy =
                        BoxMeasurePolicies.rememberBoxMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, updater, 54)
                    // Emits the layout node, then runs the content inside its scope
                    val compoundKeyHash = updater.compoundKeyHash
                    val localMap: CompositionLocalMap = updater.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierCalls.materialize(updater, box)
                    val nodeFactory = ComposeNodeUpdaters.nodeFactory
                    updater.startReusableNode()
                    if (updater.inserting) {
                        updater.createNode(nodeFactory)
                    } else {
                        updater.useNode()
                    }
                    updateNode(updater, ComposeNodeUpdaters.setMeasurePolicy, policy)
                    updateNode(updater, ComposeNodeUpdaters.setCompositionLocals, localMap)
                    val setCompoundKeyHash = ComposeNodeUpdaters.setCompoundKeyHash
                    if (updater.inserting || updater.rememberedValue() != compoundKeyHash) {
                        kotlin.jvm.internal.k_2.q(compoundKeyHash, updater, compoundKeyHash, setCompoundKeyHash)
                    }
                    updateNode(updater, ComposeNodeUpdaters.setModifier, materialized)
                    (second as ComposableLambda).invoke(BoxContentScope, updater, 6)
                    updater.end(true)
                } else {
                    updater.skipToGroupEnd()
                }
            }
            6 -> {
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // HostState is exposed through LocalHostState only to the content lambda and
                    // the content it calls. Code outside this provider does not see it.
                    CompositionLocalProvider(
                        LocalHostState.provides(first as HostState),
                        second as ComposableLambda, updater, 8
                    )
                } else {
                    updater.skipToGroupEnd()
                }
            }
            7 -> {
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (first as ComposableLambda).invoke(second as ArrayList<*>, updater, 0)
                } else {
                    updater.skipToGroupEnd()
                }
            }
            else -> {
                // This branch also catches kind 8 and any kind with no branch of its own.
                val updater: Composer = composer as Composer
                val flags = (changed as Number).toInt()
                if (updater.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val component: SearchDuplicatesRouter = first as SearchDuplicatesRouter
                    ChildStackContent(
                        component.childStack, null, null,
                        ComposableLambdas.composableLambda(
                            -760221679,
                            StateContent(second as ContentPaddingValues, 5), updater
                        ), updater, 3072, 6
                    )
                } else {
                    updater.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
