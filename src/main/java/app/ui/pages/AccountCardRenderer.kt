/*
 * Builds one expandable group card inside a composable scope by driving the Composer directly.
 * invoke lays out an outer row holding a weighted inner row (switch, preview image or title
 * placeholder, description). After the inner row come the size text and a rotating arrow, and
 * finally an AnimatedVisibility for the group's files tied to expandTransition. The preview item
 * and the visibility callback are kept in the composer's remembered slots. Every node or group
 * opened on the composer is closed by a matching end call, so steps cannot be added or removed
 * without keeping those pairs balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pages

import androidx.compose.ui.res.PainterResourceCalls
import androidx.compose.animation.core.AnimationCoreCalls
import androidx.compose.animation.AnimatedVisibilityCalls
import androidx.compose.animation.EnterExitTransitionCalls
import androidx.compose.ui.res.StringResourceCalls

import app.ui.function.ComposableScopeContent
import app.ui.function.UntypedFunction2
import app.ui.function.UntypedFunction1
import app.ui.function.UntypedFunction0
import androidx.compose.ui.node.ComposeUiNodeMembers
import androidx.compose.foundation.layout.RowCalls

import coil.compose.AsyncImageCalls

import androidx.compose.material3.IconCalls
import androidx.compose.material3.TextCalls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import androidx.compose.ui.draw.RotateModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.OffsetModifiers

import android.content.Context
import android.text.format.Formatter

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

import app.items.ItemActions
import app.items.ItemModel
import app.ui.switches.TriStateSwitch
import app.ui.dimens.cardPadding
import app.ui.lambdas.IndexedLambda
import app.ui.pager.GroupFilesContent
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

import androidx.compose.runtime.State
import com.mivetix.cleaner.R
import androidx.compose.animation.core.Transition

/**
 * Renders the group card row: the selection switch, the selected item or a placeholder,
 * description, size and icon, then the animated files content.
 */
class AccountCardRenderer(
    val expandTransition: Transition<Any?>,
    val group: ItemActions,
    val selectionState: androidx.compose.ui.state.ToggleableState,
    val onToggleGroup: UntypedFunction0,
    val files: List<ItemModel>,
    val arrowRotation: State<*>,
    val onToggleFile: UntypedFunction1,
    val onFileClick: UntypedFunction2,
) : ComposableScopeContent {
    /**
     * p1 is the scope receiver and is not read. p2 must be the Composer and p3 the changed
     * bitmask, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The body runs only when shouldExecute returns true; otherwise skipToGroupEnd keeps the
        // output of the previous pass. With changed = 16, for example, the second argument is
        // false, since 16 and 0x11 is 16.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = androidx.compose.ui.Modifier
            // Outer row: card padding, full width, and at least cardMinHeight tall. NaN as the
            // maximum leaves the height unbounded.
            val rowModifier = SizeModifiers.heightIn(
                SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(modifier, cardPadding),
                    1.0f
                ),
                cardMinHeight,
                Float.NaN
            )
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val arrangement = androidx.compose.foundation.layout.Arrangement.Start
            val rowMeasurePolicy = RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
            // The key hash, locals and materialized modifier are captured before the node is
            // started and written onto it just after.
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap()
            val rowContentModifier = androidx.compose.ui.ComposedModifierCalls.materialize(composer, rowModifier)
            val nodeFactory = ComposeUiNodeMembers.Constructor
            // Every startReusableNode here is matched by a later end(true). The inner weighted row, the
            // placeholder box and this row each close in reverse order.
            composer.startReusableNode()
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeMembers.SetMeasurePolicy
            UpdaterCalls.set(composer, setMeasurePolicy, rowMeasurePolicy)
            val setLocals = ComposeUiNodeMembers.SetResolvedCompositionLocals
            UpdaterCalls.set(composer, setLocals, rowLocals)
            val setHash = ComposeUiNodeMembers.SetCompositeKeyHash
            // The hash is written only when inserting is set or the stored value differs from rowHash.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(rowHash, composer, rowHash, setHash)
            }
            val setModifier = ComposeUiNodeMembers.SetModifier
            UpdaterCalls.set(composer, setModifier, rowContentModifier)
            if (!(1.0f > 0.0)) {
                androidx.compose.ui.util.PreconditionCalls.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true makes the inner row take the width left over after the
            // spacers, size text and arrow.
            val weightElement = LayoutWeightElement(1.0f, true)
            val innerMeasurePolicy = RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
            val innerHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap()
            val innerContentModifier = androidx.compose.ui.ComposedModifierCalls.materialize(composer, weightElement)
            // Second node, nested in the outer row. It stays open until the end(true) after the
            // description text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterCalls.set(composer, setMeasurePolicy, innerMeasurePolicy)
            UpdaterCalls.set(composer, setLocals, innerLocals)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(innerHash, composer, innerHash, setHash)
            }
            UpdaterCalls.set(composer, setModifier, innerContentModifier)

            // Only selectionState and onToggleGroup are supplied; the other arguments are left
            // null, false or zero.
            TriStateSwitch(selectionState, onToggleGroup, null, false, null, 0.0f, null, composer, 0, 124)

            val items = files
            // changed(items) compares files with the list from the previous pass. The slot read
            // next holds the item picked on that pass.
            val itemsChanged = composer.changed(items)
            var selectedItem = composer.rememberedValue()
            val empty = Composer.Empty
            // The selection is recomputed only when files changed or nothing has been stored yet.
            // It picks the first item with isImage set, or null for an empty list or when none
            // match.
            if (itemsChanged || selectedItem == empty) {
                // For example, files [doc, photo1, photo2] where only the photos have isImage set
                // gives photo1.
                selectedItem = items.firstOrNull {
                    it.isImage
                }
                composer.updateRememberedValue(selectedItem)
            }
            val selected = selectedItem as ItemModel?
            val info = group
            // The two branches pass different keys to startReplaceGroup and each closes with end(false). A null
            // selection falls back to a 32-unit box showing info.title instead of the item's name.
            if (selected != null) {
                // Distinct group keys let the composer tell the image branch from the placeholder
                // branch when the selection switches between null and non-null.
                composer.startReplaceGroup(-1966203945)
                val iconDescription = StringResourceCalls.stringResource(R.string.group_preview_description, composer)
                val iconModifier = SizeModifiers.size(modifier, 32f)
                // selected.name is passed as the image source, drawn in a 32-unit square with the
                // group preview description.
                AsyncImageCalls.AsyncImage(selected.name, iconDescription, iconModifier, composer, 384, 4088)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1965892333)
                val boxSize = SizeModifiers.size(modifier, 32f)
                val colors = LocalAppColors
                val boxModifier = androidx.compose.foundation.BackgroundModifiers.background(
                    boxSize,
                    (composer.consume(colors) as AppColors).placeholderBackground,
                    androidx.compose.foundation.shape.CircleShape
                )
                // Placeholder box: a 32-unit circle filled with placeholderBackground, with its
                // content centred.
                val boxMeasurePolicy = androidx.compose.foundation.layout.BoxCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxContentModifier = androidx.compose.ui.ComposedModifierCalls.materialize(composer, boxModifier)
                val boxNodeFactory = ComposeUiNodeMembers.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxNodeFactory)
                } else {
                    composer.useNode()
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetMeasurePolicy, boxMeasurePolicy)
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetResolvedCompositionLocals, boxLocals)
                val boxSetHash = ComposeUiNodeMembers.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    androidx.compose.runtime.internal.UpdaterOutline.updateAndApply(boxHash, composer, boxHash, boxSetHash)
                }
                UpdaterCalls.set(composer, ComposeUiNodeMembers.SetModifier, boxContentModifier)
                val title = info.title
                val titleStyle = (composer.consume(LocalAppTypography) as AppTypography).headline
                // The group title is drawn inside the circle in placeholderContent, using the
                // headline style.
                TextCalls.Text(
                    title, null, (composer.consume(colors) as AppColors).placeholderContent, 0L, null, null, 0L,
                    androidx.compose.ui.text.style.TextAlignCalls.fromValue(3), 0L, 1, false, 1, 0, null, titleStyle,
                    composer, 0, 3120, 54778
                )
                // Closes the placeholder box opened above. The following end(false) pairs with startReplaceGroup.
                composer.end(true)
                composer.end(false)
            }

            // The same 8-unit spacer separates the image or placeholder, the description, the size
            // text and the arrow.
            val spacing = 8f
            androidx.compose.foundation.layout.SpacerCalls.Spacer(composer, SizeModifiers.width(modifier, spacing))
            val description = info.description
            val colorsLocal = LocalAppColors
            val secondaryColor = (composer.consume(colorsLocal) as AppColors).secondaryText
            val typographyLocal = LocalAppTypography
            val descriptionStyle = (composer.consume(typographyLocal) as AppTypography).body
            // Description text in secondaryText, at weight W700 over the body style.
            TextCalls.Text(
                description, null, secondaryColor, 0L, null, androidx.compose.ui.text.font.FontWeight.W700, 0L, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, 196608, 0, 65498
            )
            // Closes the inner weighted row, so the spacer, size text and arrow that follow belong
            // to the outer row.
            composer.end(true)
            androidx.compose.foundation.layout.SpacerCalls.Spacer(composer, SizeModifiers.width(modifier, spacing))
            // formatShortFileSize turns info.size, taken as bytes, into a short locale-aware
            // string such as "1.2 MB", using the composition's Context.
            val sizeText = Formatter.formatShortFileSize(
                composer.consume(LocalContext) as Context,
                info.size
            )
            TextCalls.Text(
                sizeText, null, (composer.consume(colorsLocal) as AppColors).secondaryText, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).caption,
                composer, 0, 0, 65530
            )
            androidx.compose.foundation.layout.SpacerCalls.Spacer(composer, SizeModifiers.width(modifier, spacing))
            // The arrow is drawn 12 units wide inside 4 units of padding and tinted with iconTint.
            val trailingIcon = PainterResourceCalls.painterResource(R.drawable.ic_expand_more, composer)
            val trailingIconDescription = StringResourceCalls.stringResource(R.string.expand_description, composer)
            val tint = (composer.consume(colorsLocal) as AppColors).iconTint
            // The value of arrowRotation is read on every pass and fed into the icon modifier as a
            // float.
            IconCalls.Icon(
                trailingIcon,
                trailingIconDescription,
                RotateModifiers.rotate(
                    SizeModifiers.size(
                        PaddingModifiers.padding(modifier, 4f),
                        12f
                    ),
                    (arrowRotation.value as Number).toFloat()
                ),
                tint,
                composer,
                0,
                0
            )
            // Closes the outer row, so the AnimatedVisibility that follows is emitted as a sibling
            // of the row rather than inside it.
            composer.end(true)

            // The visibility callback is built once; later passes read it back from its slot.
            var visibilityLambda = composer.rememberedValue()
            if (visibilityLambda == empty) {
                visibilityLambda = IndexedLambda(10)
                composer.updateRememberedValue(visibilityLambda)
            }
            val visibilityCallback = visibilityLambda as UntypedFunction1
            // Enter expands vertically and exit shrinks vertically, both on a spring spec.
            val enter = EnterExitTransitionCalls.expandVertically(AnimationCoreCalls.spring(0.0f, 0.0f, null, 7), 14)
            val exit = EnterExitTransitionCalls.shrinkVertically(AnimationCoreCalls.spring(0.0f, 0.0f, null, 7), 14)
            // The files content gets the same list used for the selection, along with both
            // callbacks and info.
            val content = ComposableLambdaCalls.rememberComposableLambda(-43286119, GroupFilesContent(items, onToggleFile, onFileClick, info), composer)
            // Visibility follows expandTransition through visibilityCallback. The files content is
            // composed only while it is visible or animating.
            AnimatedVisibilityCalls.AnimatedVisibility(
                expandTransition,
                visibilityCallback,
                null,
                enter,
                exit,
                content,
                composer,
                224304
            )
        } else {
            // Nothing changed, so the composer keeps the previously emitted card as it is.
            composer.skipToGroupEnd()
        }

        return Unit
    }

}
