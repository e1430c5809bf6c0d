package app.ui2

import androidx.compose.foundation.layout.ColumnCalls
import androidx.compose.foundation.layout.ArrangementCalls
import androidx.compose.foundation.layout.RowCalls
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import F0.j_2
import U.p_2
import U.*
import c0.b
import app.theme.Dimens
import androidx.compose.ui.Modifier

// Lays out [content] inside a Column (kinds 0-2) or a Row (any other kind) layout node
class ScreenContentComposable(
    val content: c0.d_2,
    val kind: Int,
) : (p_2, Int) -> Unit {
    /**
     * Any kind outside 0 to 2 falls through to the row, and only kind 2 adds screen padding.
     */
    override fun invoke(composer: p_2, i: Int) = when (kind) {
        0 -> firstColumn(composer, i)
        1 -> secondColumn(composer, i)
        2 -> paddedColumn(composer, i)
        else -> row(composer, i)
    }

    /**
     * These are the same steps as the other columns, except that the modifier carries
     * Dimens.screenPadding.
     */
    fun paddedColumn(composer: p_2, i: Int) {
        // Since and binds tighter than !=, i = 2 passes 0 and false, while i = 3 passes 1 and
        // true.
        if (composer.N(i and 1, i and 3 != 2)) {
            val modifier = androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier, Dimens.screenPadding)
            val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val setPolicy = j_2.b
            // The writes that follow keep one order in all four methods, so change them together.
            composer.a0()
            if (composer.O) {
                composer.k(setPolicy)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, j_2.f, measurePolicy)
            U.c_2.w(composer, j_2.e, compositionLocalMap)
            val value = j_2.g
            // This runs whenever O is true, not just when I() no longer equals resolver.
            if (composer.O || composer.I() != resolver) {
                kotlin.jvm.internal.k_2.q(resolver, composer, resolver, value)
            }
            U.c_2.w(composer, j_2.d, modifier2)
            content.b(ColumnCalls.scopeInstance, composer, 6)
            // Each method closes with p(true) after content, and the else branch calls only Q().
            composer.p(true)
        } else {
            composer.Q()
        }
    }

    fun secondColumn(composer: p_2, i: Int) {
        if (composer.N(i and 1, i and 3 != 2)) {
            val modifier = Modifier
            val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val setPolicy = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(setPolicy)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, j_2.f, measurePolicy)
            U.c_2.w(composer, j_2.e, compositionLocalMap)
            val value = j_2.g
            if (composer.O || composer.I() != resolver) {
                kotlin.jvm.internal.k_2.q(resolver, composer, resolver, value)
            }
            U.c_2.w(composer, j_2.d, modifier2)
            content.b(ColumnCalls.scopeInstance, composer, 6)
            composer.p(true)
        } else {
            composer.Q()
        }
    }

    /**
     * The shown steps match secondColumn exactly, so kinds 0 and 1 build the same column.
     */
    fun firstColumn(composer: p_2, i: Int) {
        if (composer.N(0x1 and i, i and 0x3 != 0x2)) {
            val modifier = Modifier
            val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val setPolicy = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(setPolicy)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, j_2.f, measurePolicy)
            U.c_2.w(composer, j_2.e, compositionLocalMap)
            val value = j_2.g
            if (composer.O || composer.I() != resolver) {
                kotlin.jvm.internal.k_2.q(resolver, composer, resolver, value)
            }
            U.c_2.w(composer, j_2.d, modifier2)
            content.b(ColumnCalls.scopeInstance, composer, 6)
            composer.p(true)
        } else {
            composer.Q()
        }
    }

    /**
     * This differs from the columns in its arrangement, its alignment, the 54 passed to u0_2.a and
     * the RowCalls.scopeInstance argument given to content.
     */
    fun row(composer: p_2, i: Int) {
        if (composer.N(i and 1, i and 3 != 2)) {
            val arrangement = androidx.compose.foundation.layout.Arrangement.End
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val modifier = Modifier
            val measurePolicy = RowCalls.rowMeasurePolicy(arrangement, alignment, composer, 54)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = androidx.compose.ui.ComposedModifierCalls.materialize(composer, modifier)
            val setPolicy = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(setPolicy)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, j_2.f, measurePolicy)
            U.c_2.w(composer, j_2.e, compositionLocalMap)
            val value = j_2.g
            if (composer.O || composer.I() != resolver) {
                kotlin.jvm.internal.k_2.q(resolver, composer, resolver, value)
            }
            U.c_2.w(composer, j_2.d, modifier2)
            content.b(RowCalls.scopeInstance, composer, 6)
            composer.p(true)
        } else {
            composer.Q()
        }
    }
}
