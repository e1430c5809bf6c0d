@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pages

import androidx.compose.foundation.layout.RowCalls

import H3.x_2

import Q.P_2
import Q.d2_2

import U.p_2
import U.*
import androidx.compose.ui.draw.RotateModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.OffsetModifiers
import r.h

import android.content.Context
import android.text.format.Formatter

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.runtime.AndroidLocals as AndroidCompositionLocals_androidKt

import app.items.ItemActions
import app.items.ItemModel
import app.ui.switches.SwitchWithSelection as ImagesCarousel
import app.ui.dimens.cardPadding
import app.ui.lambdas.IndexedLambda
import app.ui.pager.PagesContent
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

import r.m0_2
import r.p0_2

/**
 * Renders the account card row: the images carousel, the selected item or a placeholder,
 * description, size and icon, then the animated pages content.
 */
class AccountCardRenderer(
    val cardShape: p0_2,
    val pageInfo: ItemActions,
    val density: androidx.compose.ui.state.ToggleableState,
    val onClick: X8.a_2,
    val pages: List<ItemModel>,
    val scrollState: m0_2,
    val onPageChange: X8.c_2,
    val onScroll: X8.e_2,
) : X8.f {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p_2
        val changed = (p3 as Number).toInt()
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            val modifier = androidx.compose.ui.Modifier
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
            val rowHash = composer.P
            val rowLocals = composer.l()
            val rowContentModifier = androidx.compose.ui.ComposedModifierCalls.materialize(composer, rowModifier)
            val nodeFactory = F0.j_2.b
            // Every a0 start here is matched by a later p(true). The inner weighted row, the
            // placeholder box and this row each close in reverse order.
            composer.a0()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = F0.j_2.f
            U.c_2.w(composer, setMeasurePolicy, rowMeasurePolicy)
            val setLocals = F0.j_2.e
            U.c_2.w(composer, setLocals, rowLocals)
            val setHash = F0.j_2.g
            // The hash is written only when O is set or the stored value differs from rowHash.
            if (composer.O || composer.I() != rowHash) {
                kotlin.jvm.internal.k_2.q(rowHash, composer, rowHash, setHash)
            }
            val setModifier = F0.j_2.d
            U.c_2.w(composer, setModifier, rowContentModifier)
            if (!(1.0f > 0.0)) {
                androidx.compose.ui.util.PreconditionCalls.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            val innerMeasurePolicy = RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
            val innerHash = composer.P
            val innerLocals = composer.l()
            val innerContentModifier = androidx.compose.ui.ComposedModifierCalls.materialize(composer, weightElement)
            composer.a0()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, setMeasurePolicy, innerMeasurePolicy)
            U.c_2.w(composer, setLocals, innerLocals)
            if (composer.O || composer.I() != innerHash) {
                kotlin.jvm.internal.k_2.q(innerHash, composer, innerHash, setHash)
            }
            U.c_2.w(composer, setModifier, innerContentModifier)

            ImagesCarousel(density, onClick, null, false, null, 0.0f, null, composer, 0, 124)

            val items = pages
            val itemsChanged = composer.f(items)
            var selectedItem = composer.I()
            val empty = U.l_2.a
            // The selection is recomputed only when pages changed or nothing has been stored yet.
            // It picks the first item with people set, or null for an empty list or when none
            // match.
            if (itemsChanged || selectedItem == empty) {
                selectedItem = items.firstOrNull {
                    it.people
                }
                composer.h0(selectedItem)
            }
            val selected = selectedItem as ItemModel?
            val info = pageInfo
            // The two branches pass different keys to W and each closes with p(false). A null
            // selection falls back to a 32-unit box showing info.title instead of the item's name.
            if (selected != null) {
                composer.W(-1966203945)
                val iconDescription = a5.a_2.F(2131886209, composer)
                val iconModifier = SizeModifiers.size(modifier, 32f)
                x_2.b(selected.name, iconDescription, iconModifier, composer, 384, 4088)
                composer.p(false)
            } else {
                composer.W(-1965892333)
                val boxSize = SizeModifiers.size(modifier, 32f)
                val colors = LocalAppColors
                val boxModifier = androidx.compose.foundation.BackgroundModifiers.background(
                    boxSize,
                    (composer.j(colors) as AppColors).placeholderBackground,
                    androidx.compose.foundation.shape.CircleShape
                )
                val boxMeasurePolicy = androidx.compose.foundation.layout.BoxCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val boxHash = composer.P
                val boxLocals = composer.l()
                val boxContentModifier = androidx.compose.ui.ComposedModifierCalls.materialize(composer, boxModifier)
                val boxNodeFactory = F0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(boxNodeFactory)
                } else {
                    composer.k0()
                }
                U.c_2.w(composer, F0.j_2.f, boxMeasurePolicy)
                U.c_2.w(composer, F0.j_2.e, boxLocals)
                val boxSetHash = F0.j_2.g
                if (composer.O || composer.I() != boxHash) {
                    kotlin.jvm.internal.k_2.q(boxHash, composer, boxHash, boxSetHash)
                }
                U.c_2.w(composer, F0.j_2.d, boxContentModifier)
                val title = info.title
                val titleStyle = (composer.j(LocalAppTypography) as AppTypography).headline
                d2_2.b(
                    title, null, (composer.j(colors) as AppColors).placeholderContent, 0L, null, null, 0L,
                    androidx.compose.ui.text.style.TextAlignCalls.fromValue(3), 0L, 1, false, 1, 0, null, titleStyle,
                    composer, 0, 3120, 54778
                )
                // Closes the placeholder box opened above. The following p(false) pairs with W.
                composer.p(true)
                composer.p(false)
            }

            val spacing = 8f
            androidx.compose.foundation.layout.SpacerCalls.Spacer(composer, SizeModifiers.width(modifier, spacing))
            val description = info.description
            val colorsLocal = LocalAppColors
            val secondaryColor = (composer.j(colorsLocal) as AppColors).secondaryText
            val typographyLocal = LocalAppTypography
            val descriptionStyle = (composer.j(typographyLocal) as AppTypography).body
            d2_2.b(
                description, null, secondaryColor, 0L, null, androidx.compose.ui.text.font.FontWeight.W700, 0L, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, 196608, 0, 65498
            )
            // Closes the inner weighted row. The size text and icon below sit directly in the
            // outer row.
            composer.p(true)
            androidx.compose.foundation.layout.SpacerCalls.Spacer(composer, SizeModifiers.width(modifier, spacing))
            // info.size is a byte count, and the Context supplies the locale for the short form.
            // For example, 2000000 shows as about 2 MB.
            val sizeText = Formatter.formatShortFileSize(
                composer.j(AndroidCompositionLocals_androidKt.b) as Context,
                info.size
            )
            d2_2.b(
                sizeText, null, (composer.j(colorsLocal) as AppColors).secondaryText, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, (composer.j(typographyLocal) as AppTypography).caption,
                composer, 0, 0, 65530
            )
            androidx.compose.foundation.layout.SpacerCalls.Spacer(composer, SizeModifiers.width(modifier, spacing))
            val trailingIcon = ea.c_2.N(2131230985, composer)
            val trailingIconDescription = a5.a_2.F(2131886203, composer)
            val tint = (composer.j(colorsLocal) as AppColors).iconTint
            // The value of scrollState.h is read on every pass and fed into the icon modifier as a
            // float.
            P_2.b(
                trailingIcon,
                trailingIconDescription,
                RotateModifiers.rotate(
                    SizeModifiers.size(
                        PaddingModifiers.padding(modifier, 4f),
                        12f
                    ),
                    (scrollState.h.value as Number).toFloat()
                ),
                tint,
                composer,
                0,
                0
            )
            // Closes the outer row, which was opened first.
            composer.p(true)

            // IndexedLambda(10) is built only while the read value equals empty; otherwise the
            // earlier value is used.
            var visibilityLambda = composer.I()
            if (visibilityLambda == empty) {
                visibilityLambda = IndexedLambda(10)
                composer.h0(visibilityLambda)
            }
            val visibilityCallback = visibilityLambda as X8.c_2
            val enter = q.B_2.a(r.e_2.p(0.0f, 0.0f, null, 7), 14)
            val exit = q.B_2.c(r.e_2.p(0.0f, 0.0f, null, 7), 14)
            // The pages content gets the same list used for the selection, along with both
            // callbacks and info.
            val content = c0.e_2.d(-43286119, PagesContent(items, onPageChange, onScroll, info), composer)
            androidx.compose.animation.b_2.c(
                cardShape,
                visibilityCallback,
                null,
                enter,
                exit,
                content,
                composer,
                224304
            )
        } else {
            composer.Q()
        }

        return J8.B_2.a
    }

}
