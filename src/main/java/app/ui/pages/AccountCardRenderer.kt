@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pages
import androidx.compose.animation.core.AnimationCoreCalls
import androidx.compose.animation.AnimatedVisibilityCalls
import androidx.compose.animation.EnterExitTransitionCalls
import androidx.compose.ui.res.StringResourceCalls

import B.u0_2

import coil.compose.AsyncImageCalls

import androidx.compose.material3.IconCalls
import androidx.compose.material3.TextCalls

import U.p_2
import U.*
import a.J
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.m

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

import androidx.compose.runtime.State
import androidx.compose.animation.core.Transition

/**
 * Renders the account card row: the images carousel, the selected item or a placeholder,
 * description, size and icon, then the animated pages content.
 */
class AccountCardRenderer(
    val cardShape: Transition<Any?>,
    val pageInfo: ItemActions,
    val density: P0.a_2,
    val onClick: X8.a_2,
    val pages: List<ItemModel>,
    val scrollState: State<*>,
    val onPageChange: X8.c_2,
    val onScroll: X8.e_2,
) : X8.f {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p_2
        val changed = (p3 as Number).toInt()
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            val modifier = g0.o_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.a_2.h(modifier, cardPadding),
                    1.0f
                ),
                cardMinHeight,
                Float.NaN
            )
            val verticalAlignment = g0.c_2.k
            val arrangement = B.k_2.a
            val rowMeasurePolicy = u0_2.a(arrangement, verticalAlignment, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.l()
            val rowContentModifier = g0.a_2.c(composer, rowModifier)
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
                C.a_2.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            val innerMeasurePolicy = u0_2.a(arrangement, verticalAlignment, composer, 48)
            val innerHash = composer.P
            val innerLocals = composer.l()
            val innerContentModifier = g0.a_2.c(composer, weightElement)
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
                val iconDescription = StringResourceCalls.stringResource(2131886209, composer)
                val iconModifier = androidx.compose.foundation.layout.d_2.i(modifier, 32f)
                AsyncImageCalls.AsyncImage(selected.name, iconDescription, iconModifier, composer, 384, 4088)
                composer.p(false)
            } else {
                composer.W(-1965892333)
                val boxSize = androidx.compose.foundation.layout.d_2.i(modifier, 32f)
                val colors = LocalAppColors
                val boxModifier = androidx.compose.foundation.a_2.b(
                    boxSize,
                    (composer.j(colors) as AppColors).placeholderBackground,
                    J.f.a
                )
                val boxMeasurePolicy = B.r_2.d(g0.c_2.e, false)
                val boxHash = composer.P
                val boxLocals = composer.l()
                val boxContentModifier = g0.a_2.c(composer, boxModifier)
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
                TextCalls.Text(
                    title, null, (composer.j(colors) as AppColors).placeholderContent, 0L, null, null, 0L,
                    b1.k_2(3), 0L, 1, false, 1, 0, null, titleStyle,
                    composer, 0, 3120, 54778
                )
                // Closes the placeholder box opened above. The following p(false) pairs with W.
                composer.p(true)
                composer.p(false)
            }

            val spacing = 8f
            B.c_2.d(composer, androidx.compose.foundation.layout.d_2.m(modifier, spacing))
            val description = info.description
            val colorsLocal = LocalAppColors
            val secondaryColor = (composer.j(colorsLocal) as AppColors).secondaryText
            val typographyLocal = LocalAppTypography
            val descriptionStyle = (composer.j(typographyLocal) as AppTypography).body
            TextCalls.Text(
                description, null, secondaryColor, 0L, null, U0.l_2.g, 0L, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, 196608, 0, 65498
            )
            // Closes the inner weighted row. The size text and icon below sit directly in the
            // outer row.
            composer.p(true)
            B.c_2.d(composer, androidx.compose.foundation.layout.d_2.m(modifier, spacing))
            // info.size is a byte count, and the Context supplies the locale for the short form.
            // For example, 2000000 shows as about 2 MB.
            val sizeText = Formatter.formatShortFileSize(
                composer.j(AndroidCompositionLocals_androidKt.b) as Context,
                info.size
            )
            TextCalls.Text(
                sizeText, null, (composer.j(colorsLocal) as AppColors).secondaryText, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, (composer.j(typographyLocal) as AppTypography).caption,
                composer, 0, 0, 65530
            )
            B.c_2.d(composer, androidx.compose.foundation.layout.d_2.m(modifier, spacing))
            val trailingIcon = ea.c_2.N(2131230985, composer)
            val trailingIconDescription = StringResourceCalls.stringResource(2131886203, composer)
            val tint = (composer.j(colorsLocal) as AppColors).iconTint
            // The value of scrollState is read on every pass and fed into the icon modifier as a
            // float.
            IconCalls.Icon(
                trailingIcon,
                trailingIconDescription,
                a.a_2.J(
                    androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.a_2.i(modifier, 4f),
                        12f
                    ),
                    (scrollState.value as Number).toFloat()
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
            val enter = EnterExitTransitionCalls.expandVertically(AnimationCoreCalls.spring(0.0f, 0.0f, null, 7), 14)
            val exit = EnterExitTransitionCalls.shrinkVertically(AnimationCoreCalls.spring(0.0f, 0.0f, null, 7), 14)
            // The pages content gets the same list used for the selection, along with both
            // callbacks and info.
            val content = c0.e_2.d(-43286119, PagesContent(items, onPageChange, onScroll, info), composer)
            AnimatedVisibilityCalls.AnimatedVisibility(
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
