package app.ui2

import B.ColumnScopeHolder as B_2
import B.k_2
import B.u0_2
import B.y0_2
import B.y_2
import F0.j_2
import U.p_2
import U.*
import c0.b
import app.theme.Dimens
import g0.o_2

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
            val modifier = androidx.compose.foundation.layout.a_2.i(o_2.a, Dimens.screenPadding)
            val measurePolicy = y_2.a(k_2.c, g0.c_2.m, composer, 0)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = g0.a_2.c(composer, modifier)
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
            content.b(B_2.a, composer, 6)
            // Each method closes with p(true) after content, and the else branch calls only Q().
            composer.p(true)
        } else {
            composer.Q()
        }
    }

    fun secondColumn(composer: p_2, i: Int) {
        if (composer.N(i and 1, i and 3 != 2)) {
            val modifier = o_2.a
            val measurePolicy = y_2.a(k_2.c, g0.c_2.m, composer, 0)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = g0.a_2.c(composer, modifier)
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
            content.b(B_2.a, composer, 6)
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
            val modifier = o_2.a
            val measurePolicy = y_2.a(k_2.c, g0.c_2.m, composer, 0)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = g0.a_2.c(composer, modifier)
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
            content.b(B_2.a, composer, 6)
            composer.p(true)
        } else {
            composer.Q()
        }
    }

    /**
     * This differs from the columns in its arrangement, its alignment, the 54 passed to u0_2.a and
     * the y0_2.a argument given to content.
     */
    fun row(composer: p_2, i: Int) {
        if (composer.N(i and 1, i and 3 != 2)) {
            val arrangement = k_2.b
            val alignment = g0.c_2.k
            val modifier = o_2.a
            val measurePolicy = u0_2.a(arrangement, alignment, composer, 54)
            val resolver = composer.P
            val compositionLocalMap = composer.l()
            val modifier2 = g0.a_2.c(composer, modifier)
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
            content.b(y0_2.a, composer, 6)
            composer.p(true)
        } else {
            composer.Q()
        }
    }
}
