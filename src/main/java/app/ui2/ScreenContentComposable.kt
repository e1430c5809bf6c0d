/*
 * Emits one layout node for a screen's content, picking by kind among three Column variants and
 * one Row variant. Every variant follows the same order: test the changed flags, build a measure
 * policy and materialized modifier, open a reusable node, create or reuse it, write measure
 * policy, composition locals, key hash and modifier onto it, then run content inside it. Among the
 * columns, only paddedColumn differs, by adding screen padding; firstColumn and secondColumn
 * perform identical steps.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.ColumnCalls
import androidx.compose.foundation.layout.ArrangementCalls
import androidx.compose.foundation.layout.RowCalls
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.node.ComposeUiNodeMembers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import app.theme.Dimens
import androidx.compose.ui.Modifier

// Lays out [content] inside a Column (kinds 0-2) or a Row (any other kind) layout node
class ScreenContentComposable(
    val content: ComposableLambda,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The when reads kind on every call, so any value outside 0..2, including negatives such as
     * -1, falls through to row.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> firstColumn(composer, changed)
        1 -> secondColumn(composer, changed)
        2 -> paddedColumn(composer, changed)
        else -> row(composer, changed)
    }

    /**
     * Same steps as firstColumn, except that the modifier chain begins with padding by
     * Dimens.screenPadding.
     */
    fun paddedColumn(composer: Composer, changed: Int) {
        // Since and binds tighter than !=, changed = 2 passes 0 and false, while changed = 3 passes 1 and
        // true.
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Padding wraps the base Modifier, so materialize below receives the padded chain and
            // the node ends up with the padding applied.
            val modifier = androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier, Dimens.screenPadding)
            // Top and Start, and the trailing 0, are the same as in the other two columns.
            val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKey = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap()
            // SetModifier later writes this materialized result, not the raw modifier, to the
            // node.
            val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val nodeFactory = ComposeUiNodeMembers.Constructor
            // createNode and useNode below act on the node of the group opened here, so this call
            // must come first.
            composer.startReusableNode()
            // inserting is true on the first composition of this spot, so a new node comes from
            // nodeFactory; later passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These setters run on both the create and the reuse path, so a reused node still
            // receives the current measure policy and locals.
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, compositionLocalMap)
            // The key hash is compared with the remembered value, so a reused node whose hash is
            // unchanged skips this setter.
            val setCompositeKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
            // This runs whenever inserting is true, not just when rememberedValue() no longer equals compositeKey.
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            // The modifier is written after measure policy, locals and key hash, and before
            // content emits any children.
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
            // Content runs inside the open node, so whatever it emits becomes this Column's
            // children; 6 is passed as its changed flags.
            content.invoke(ColumnCalls.scopeInstance, composer, 6)
            // Each method closes with end(true) after content, and the else branch calls only skipToGroupEnd().
            composer.end(true)
        } else {
            // When shouldExecute returns false, the rest of the group is passed over: no node is
            // created or updated and content does not run.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Step for step the same as firstColumn: bare Modifier, Top arrangement, Start alignment, no
     * padding.
     */
    fun secondColumn(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            val modifier = Modifier
            val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKey = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap()
            val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val nodeFactory = ComposeUiNodeMembers.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, compositionLocalMap)
            val setCompositeKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
            content.invoke(ColumnCalls.scopeInstance, composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }

    fun firstColumn(composer: Composer, changed: Int) {
        // The same flag test as the other methods, with hex literals and swapped operands; 0x1 and
        // changed equals changed and 1.
        if (composer.shouldExecute(0x1 and changed, changed and 0x3 != 0x2)) {
            val modifier = Modifier
            val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKey = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap()
            val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val nodeFactory = ComposeUiNodeMembers.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, compositionLocalMap)
            val setCompositeKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
            content.invoke(ColumnCalls.scopeInstance, composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This differs from the columns in its arrangement, its alignment, the 54 passed to rowMeasurePolicy and
     * the RowCalls.scopeInstance argument given to content.
     */
    fun row(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Arrangement.End packs children toward the trailing edge, and CenterVertically
            // centers each one in the row's height.
            val arrangement = androidx.compose.foundation.layout.Arrangement.End
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val modifier = Modifier
            val measurePolicy = RowCalls.rowMeasurePolicy(arrangement, alignment, composer, 54)
            val compositeKey = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap()
            val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val nodeFactory = ComposeUiNodeMembers.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, measurePolicy)
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, compositionLocalMap)
            val setCompositeKeyHash = ComposeUiNodeMembers.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, materialized)
            // Content receives the row scope here instead of the column scope used by the three
            // column methods.
            content.invoke(RowCalls.scopeInstance, composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
