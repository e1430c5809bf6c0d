package app.ui.screens

import app.ui.components.Cards
import app.ui.compose.ShimmerState
import U.*

/** Shimmering placeholder content of a titled group. */
class GroupWithTitleContent(
    @JvmField val height: Float,
    @JvmField val shimmer: ShimmerState,
) : (androidx.compose.foundation.layout.ColumnScope, U.p_2, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: U.p_2, changed: Int) {
        // The body is skipped only when the 0x11 bits of changed equal 16.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val shimmer = this.shimmer
            // Both cards wrap the same ShimmerState instance.
            val firstModifier = com.valentinilk.shimmer.a_2.a(fullWidth, shimmer, composer, 70)
            val firstShape = AccountScreen.firstCardShape(composer)
            // Both cards share this zero elevation.
            val elevation = 0f
            val height = this.height
            // The first and last cards take different shapes with a spacer between them. Each body
            // has its own fixed key and CardContent kind.
            Cards.Card(
                firstModifier,
                firstShape,
                null,
                elevation,
                c0.e_2.d(-479731333, CardContent(0, height), composer),
                composer,
                27648,
                4,
            )
            AccountScreen.CardSpacer(0, composer)
            Cards.Card(
                com.valentinilk.shimmer.a_2.a(
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1.0f),
                    shimmer,
                    composer,
                    70,
                ),
                AccountScreen.lastCardShape(composer),
                null,
                elevation,
                c0.e_2.d(564258930, CardContent(1, height), composer),
                composer,
                27648,
                4,
            )
        } else {
            composer.Q()
        }
    }
}
