/*
 * Provides composable slot bodies as objects: one class implements ComposableScopeContent, and its
 * kind field selects which of five private functions invoke runs. invoke casts the receiver to a
 * RowScope or BoxScope and changed to an Int, then dispatches on kind. Each body either draws its
 * content or calls skipToGroupEnd when shouldExecute reports nothing to redo. The companion holds
 * shared instances for kinds 0 to 3, so callers reuse one object per slot. Text slots draw a
 * string resource, the Google slot draws an image, and the remaining kind builds a row layout node
 * by node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.content

import com.mivetix.cleaner.R

import androidx.compose.foundation.ImageCalls

import androidx.compose.ui.res.PainterResourceCalls
import androidx.compose.ui.res.StringResourceCalls

import app.ui.function.ComposableScopeContent
import androidx.compose.ui.node.ComposeUiNodeMembers
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.matchParentSize
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers

import androidx.compose.foundation.layout.RowCalls
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.TextCalls
import app.theme.AppTypography
import app.theme.ThemeLocal
import androidx.compose.ui.Modifier

// Slot contents of menu items and buttons; kind selects which one is drawn
class ComposableSlots(@JvmField val kind: Int) : ComposableScopeContent {
    /**
     * A receiver of the wrong scope type, or a changed value that is not a Number, throws
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
    // Any kind outside 0 to 3 falls through to iconAndLabel.
    when (kind) {
        0 -> changePlanLabel(receiver as RowScope, composer as Composer, (changed as Number).toInt())
        1 -> cancelSubscriptionLabel(receiver as RowScope, composer as Composer, (changed as Number).toInt())
        2 -> googleIcon(receiver as BoxScope, composer as Composer, (changed as Number).toInt())
        3 -> cancelLabel(receiver as RowScope, composer as Composer, (changed as Number).toInt())
        else -> iconAndLabel(receiver as RowScope, composer as Composer, (changed as Number).toInt())
    }
        return Unit
    }

    private fun changePlanLabel(receiver: RowScope, composer: Composer, changed: Int)
 {
        // shouldExecute gets bit 1 of changed and whether bits 0x11 differ from 16; when it returns false, skipToGroupEnd()
        // runs instead of the label.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Reached only when shouldExecute returns true: for example, changed = 16 makes
            // (changed and 0x11) equal 16 and passes false, while changed = 0 passes true; a
            // ThemeLocal value that is not AppTypography throws here.
            val localTheme = composer.consume(ThemeLocal) as AppTypography
            TextCalls.Text(
                StringResourceCalls.stringResource(R.string.button_change_plan, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                localTheme.titleMedium, composer, 0, 0, 65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun cancelSubscriptionLabel(receiver: RowScope, composer: Composer, changed: Int)
 {
        // Same skip check and titleMedium style as changePlanLabel; only the string resource
        // differs.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextCalls.Text(
                StringResourceCalls.stringResource(R.string.button_cancel_subscription, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(ThemeLocal) as AppTypography).titleMedium, composer, 0, 0, 65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Row with a 32dp icon box, a 12dp spacer and the label
    private fun iconAndLabel(receiver: RowScope, composer: Composer, changed: Int)
 {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier
            val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            // Children are centered both horizontally and vertically within the full-width row.
            val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, verticalAlignment, composer, 54)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, rowModifier)
            // The same node constructor serves both the row and the inner box.
            val constructor = ComposeUiNodeMembers.Constructor
            // Each node takes its measure policy, locals, key and modifier in this order; createNode
            // creates the node only while inserting is set.
            composer.startReusableNode()
            // On first composition the node is created; on recomposition the existing node is
            // reused through useNode.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeMembers.SetMeasurePolicy
            UpdaterCalls.set(composer, setMeasurePolicy, rowPolicy)
            val setLocals = ComposeUiNodeMembers.SetResolvedCompositionLocals
            UpdaterCalls.set(composer, setLocals, rowLocals)
            val setKey = ComposeUiNodeMembers.SetCompositeKeyHash
            // The key is written only for a new node or when rememberedValue() no longer matches rowKey.
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                // rowKey is passed both as the value to remember and as the value applied through
                // setKey.
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(rowKey, composer, rowKey, setKey)
            }
            val setModifier = ComposeUiNodeMembers.SetModifier
            UpdaterCalls.set(composer, setModifier, rowMaterialized)

            // A 32 by 32 box aligned to TopStart holds the icon.
            val boxModifier = SizeModifiers.size(modifier, 32f)
            val boxPolicy = androidx.compose.foundation.layout.BoxCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, setMeasurePolicy, boxPolicy)
            UpdaterCalls.set(composer, setLocals, boxLocals)
            // Same key rule as for the row, applied with boxKey.
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(boxKey, composer, boxKey, setKey)
            }
            UpdaterCalls.set(composer, setModifier, boxMaterialized)
            // The icon content is emitted inside the box node, before end(true) closes that box.
            ButtonSlots.iconContent.invoke(androidx.compose.foundation.layout.BoxCalls.scopeInstance, composer, 6)
            composer.end(true)

            // The spacer and the label become siblings of the box inside the row.
            androidx.compose.foundation.layout.SpacerCalls.Spacer(composer, SizeModifiers.width(modifier, 12f))
            ButtonSlots.labelContent.invoke(composer, 0)
            // This end(true) closes the row node opened first, so the two end calls must mirror
            // the two startReusableNode calls.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun googleIcon(receiver: BoxScope, composer: Composer, changed: Int)
 {
        // dirty starts from changed and gains the receiver's state bits before the skip check.
        var dirty = changed
        // If bits 6 are clear, receiver's state is filled in: 4 when changed(receiver) is true, 2 when
        // it is false.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(receiver)) 4 else 2)
        }
        // Example: changed = 0 with an unchanged receiver gives dirty = 2, and (2 and 0x13) = 2
        // differs from 18, so true is passed; changed = 16 with an unchanged receiver gives dirty
        // = 18, so false is passed.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The image fills the parent box's size, and the sign-in string serves as its content
            // description.
            val modifier = receiver.matchParentSize(Modifier)
            ImageCalls.Image(
                PainterResourceCalls.painterResource(R.drawable.ic_google, composer),
                StringResourceCalls.stringResource(R.string.sign_in_with_google, composer),
                modifier,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun cancelLabel(receiver: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Unlike the other labels, this one passes a null style and the mask argument 131070.
            TextCalls.Text(
                StringResourceCalls.stringResource(R.string.button_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val CHANGE_PLAN_LABEL = ComposableSlots(0)

        @JvmField
        val CANCEL_SUBSCRIPTION_LABEL = ComposableSlots(1)

        @JvmField
        val GOOGLE_ICON = ComposableSlots(2)

        @JvmField
        val CANCEL_LABEL = ComposableSlots(3)
    }
}
