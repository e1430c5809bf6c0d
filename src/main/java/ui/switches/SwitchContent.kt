@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.switches

import app.ui.material.ColumnLayout
import app.ui.material.Arrangement
import app.ui.material.Spacer
import app.ui.material3.ToggleDefaults
import app.ui.node.ComposeNodeProperties
import app.ui.runtime.ComposeNodeUpdaters
import app.ui.runtime.Composer
import app.ui.lambda.ComposableLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.items.ComposableIndexedAction
import app.ui.items.ClickAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ComposedModifierCalls
import androidx.compose.foundation.layout.SizeModifiers
import app.ui.runtime.currentLocalMap
import app.ui.runtime.end
import app.ui.runtime.shouldExecute

class SwitchContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val onClick: ClickAction,
    val leadingContent: ComposableLambda,
    val trailingContent: ComposableLambda
) : ComposableIndexedAction {
    override fun invoke(o1: Any, o2: Any): Any {
        val composer = o1 as Composer
        val int = (o2 as Number).toInt()
        val zero: Int = 0
        // The body runs only when shouldExecute allows it, so skipping keeps the previous output.
        if (composer.shouldExecute(int and 1, (int and 3) != 2)) {
            val colors = ToggleDefaults.indication(0f, 6, false)
            val clickableModifier = androidx.compose.foundation.selection.SelectableModifiers.selectable(
                modifier,
                enabled,
                interactionSource,
                colors,
                true,
                null,
                onClick
            )

            // Row node: leading content, a 4 spacer, trailing content
            val verticalAlignment = Alignment.CenterVertically
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materializedModifier = ComposedModifierCalls.materialize(composer, clickableModifier)
            val factory = ComposeNodeProperties.factory
            composer.startReusableNode()
            // A node is created only on first insertion; recomposition reuses the existing node
            // instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeUpdaters.set(composer, ComposeNodeProperties.setMeasurePolicy, measurePolicy)
            ComposeNodeUpdaters.set(composer, ComposeNodeProperties.setLocalMap, localMap)
            val setKeyHash = ComposeNodeProperties.setCompositeKeyHash
            // Writes the key hash on insertion or when it differs from the remembered value, so an
            // unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                kotlin.jvm.internal.k_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeNodeUpdaters.set(composer, ComposeNodeProperties.setModifier, materializedModifier)
            // Both slots receive zero as their changed flags, so they get no parameter-change
            // hints.
            leadingContent.invoke(composer, zero)
            Spacer.emit(composer, SizeModifiers.height(Modifier, 4f))
            trailingContent.invoke(composer, zero)
            // Closes the node opened by startReusableNode, and must stay paired with it.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
