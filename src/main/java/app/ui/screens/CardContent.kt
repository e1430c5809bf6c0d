package app.ui.screens

import androidx.compose.foundation.layout.RowCalls
import U.*

/**
 * Card body holding one row with a full-width box of the given height.
 * The two kinds differ only in the row's vertical alignment.
 */
class CardContent(
    @JvmField val kind: Int,
    @JvmField val height: Float,
) : (androidx.compose.foundation.layout.ColumnScope, U.p_2, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: U.p_2, changed: Int) {
        // Any kind other than 0 takes the second branch, so values beyond 0 and 1 render like kind
        // 1.
        when (kind) {
            0 -> {
                // The body runs unless the 0x11 bits of changed equal exactly 16. For example, 16
                // skips it, while 0 or 17 runs it.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.ui.Modifier
                    val padded = androidx.compose.foundation.layout.PaddingModifiers.padding(modifier, AccountScreen.cardPadding)
                    // Kind 0 passes androidx.compose.ui.Alignment.Top with flag 0; kind 1 passes androidx.compose.ui.Alignment.CenterVertically with 48. This is
                    // the only difference between the branches.
                    val measurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, padded)
                    val constructor = F0.j_2.b
                    // Inlined layout node: create or reuse it, then apply policy, locals, key hash and modifier.
                    composer.a0()
                    if (composer.O) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    U.c_2.w(composer, F0.j_2.f, measurePolicy)
                    U.c_2.w(composer, F0.j_2.e, localMap)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.I() != compoundKeyHash) {
                        kotlin.jvm.internal.k_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    U.c_2.w(composer, F0.j_2.d, materialized)
                    // The box starts from the bare modifier, not padded, so the card padding
                    // applies to the row only and is not applied twice.
                    androidx.compose.foundation.layout.BoxCalls.Box(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                            androidx.compose.foundation.layout.SizeModifiers.height(modifier, height),
                            1.0f,
                        ),
                        composer,
                        6,
                    )
                    // The true argument pairs with composer.a0() above and must stay after the
                    // box.
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            else -> {
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.ui.Modifier
                    val padded = androidx.compose.foundation.layout.PaddingModifiers.padding(modifier, AccountScreen.cardPadding)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // Same steps as kind 0, apart from this alignment and flag.
                    val measurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.ComposedModifierCalls.materialize(composer, padded)
                    val constructor = F0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    U.c_2.w(composer, F0.j_2.f, measurePolicy)
                    U.c_2.w(composer, F0.j_2.e, localMap)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.I() != compoundKeyHash) {
                        kotlin.jvm.internal.k_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    U.c_2.w(composer, F0.j_2.d, materialized)
                    androidx.compose.foundation.layout.BoxCalls.Box(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                            androidx.compose.foundation.layout.SizeModifiers.height(modifier, height),
                            1.0f,
                        ),
                        composer,
                        6,
                    )
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
