/*
 * Emits the body of a switch: one Row layout node whose modifier makes the whole row selectable
 * with a ripple, holding the leading content, a spacer and the trailing content. invoke is the
 * entry point; it receives a Composer and changed flags and either emits the node with its
 * children or skips the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.switches

import androidx.compose.foundation.layout.RowCalls
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SpacerCalls
import androidx.compose.material3.RippleCalls
import androidx.compose.ui.node.ComposeUiNodeMembers
import androidx.compose.runtime.UpdaterCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.items.ComposableIndexedAction
import app.ui.items.ClickAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ComposedModifierCalls
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.runtime.currentCompositionLocalMap
import androidx.compose.runtime.end
import androidx.compose.runtime.shouldExecute

class SwitchContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val onClick: ClickAction,
    val leadingContent: ComposableLambda,
    val trailingContent: ComposableLambda
) : ComposableIndexedAction {
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        val zero: Int = 0
        // The low bits of changed go to shouldExecute; if it returns false, nothing is emitted and
        // the group is skipped.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val indication = RippleCalls.ripple(0f, 6, false)
            // The interaction source is the one passed into SwitchContent, so press and hover
            // state is shared with whoever supplied it.
            val clickableModifier = androidx.compose.foundation.selection.SelectableModifiers.selectable(
                modifier,
                enabled,
                interactionSource,
                indication,
                true,
                null,
                onClick
            )

            // Row node: leading content, a 4 spacer, trailing content
            val verticalAlignment = Alignment.CenterVertically
            // The Row policy packs children from the start and centers them vertically.
            val measurePolicy = RowCalls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materializedModifier = ComposedModifierCalls.materialize(composer, clickableModifier)
            val factory = ComposeUiNodeMembers.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a redundant update on reuse.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(keyHash, composer, keyHash, setKeyHash)
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materializedModifier)
            // Children run inside the reusable node, between startReusableNode and end(true), and
            // each receives 0 as its changed flags.
            leadingContent.invoke(composer, zero)
            SpacerCalls.Spacer(composer, SizeModifiers.height(Modifier, 4f))
            trailingContent.invoke(composer, zero)
            // end(true) closes the node opened by startReusableNode; without it, the node group
            // would stay unbalanced.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
