/*
 * Builds the inner layout of a placeholder card as a lambda over a ColumnScope, a Composer and
 * change flags. invoke either emits a Row-style layout node holding one Box, or skips to the group
 * end when the composer says nothing needs redoing. The node is built by hand. Measure policy,
 * composition locals, key hash and materialized modifier are written into it in that order,
 * between startReusableNode and end(true). GroupWithTitleContent creates one instance per card:
 * kind 0 for the first card and kind 1 for the second.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens

import androidx.compose.ui.node.ComposeUiNodeMembers
import androidx.compose.foundation.layout.RowCalls
import androidx.compose.runtime.*

/**
 * Card body holding one row with a full-width box of the given height.
 * The two kinds differ only in the row's vertical alignment.
 */
class CardContent(
    @JvmField val kind: Int,
    @JvmField val height: Float,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // Only kind 0 is matched explicitly, so every other value takes the else branch below.
        when (kind) {
            0 -> {
                // The body runs only when shouldExecute agrees. When it declines, skipToGroupEnd
                // keeps the Row and Box from the previous pass unchanged.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.ui.Modifier
                    // The padding goes on the row itself, so the box's full width is the card's
                    // width minus cardPadding on each side.
                    val padded = androidx.compose.foundation.layout.PaddingModifiers.padding(modifier, AccountCards.cardPadding)
                    // Kind 0 passes androidx.compose.ui.Alignment.Top with flag 0; kind 1 passes androidx.compose.ui.Alignment.CenterVertically with 48. This is
                    // the only difference between the branches.
                    val measurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    // materialize resolves composed modifiers in the chain against this composer.
                    // It must run during composition, before SetModifier stores the result on the
                    // node.
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, padded)
                    val constructor = ComposeUiNodeMembers.Constructor
                    // Inlined layout node: create or reuse it, then apply policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // While inserting, a new node is made with the shared constructor. On
                    // recomposition, the node already in the slot table is reused and only the
                    // setters below touch it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
                    // The key hash is kept as a remembered slot value. It reaches the node on
                    // first insertion, or when the stored hash no longer equals the composer's
                    // current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
                    // The box starts from the bare Modifier, not from padded. Height is applied
                    // first, then fillMaxWidth(1.0f). For example, a height of 48f gives a box 48
                    // high that spans the row's inner width.
                    androidx.compose.foundation.layout.BoxCalls.Box(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                            androidx.compose.foundation.layout.SizeModifiers.height(modifier, height),
                            1.0f,
                        ),
                        composer,
                        6,
                    )
                    // The true argument pairs with composer.startReusableNode() above and must stay after the
                    // box.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 lands here, not only 1. The steps mirror the branch above
                // step for step.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.ui.Modifier
                    val padded = androidx.compose.foundation.layout.PaddingModifiers.padding(modifier, AccountCards.cardPadding)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val measurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, padded)
                    val constructor = ComposeUiNodeMembers.Constructor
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
                    androidx.compose.foundation.layout.BoxCalls.Box(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                            androidx.compose.foundation.layout.SizeModifiers.height(modifier, height),
                            1.0f,
                        ),
                        composer,
                        6,
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
