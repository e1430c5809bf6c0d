/*
 * Draws a loading placeholder for a titled group: two full-width shimmering cards separated by a
 * spacer, each holding a CardContent of the stored height. The first card pairs the top-aligned
 * kind 0 with the first-card shape. The second pairs the centred kind 1 with the last-card shape.
 * Both cards use elevation 0f and a null third argument.
 */
package app.ui.screens
import com.valentinilk.shimmer.ShimmerCalls

import app.ui.components.Cards
import com.valentinilk.shimmer.Shimmer
import androidx.compose.runtime.*

/** Shimmering placeholder content of a titled group. */
class GroupWithTitleContent(
    @JvmField val height: Float,
    @JvmField val shimmer: Shimmer,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val shimmer = this.shimmer
            // Both cards wrap the same Shimmer instance.
            val firstModifier = ShimmerCalls.shimmer(fullWidth, shimmer, composer, 70)
            val firstShape = AccountCards.firstCardShape(composer)
            val elevation = 0f
            val height = this.height
            // rememberComposableLambda is keyed by a fixed number at each call site, so each card
            // keeps its own content lambda across recompositions.
            Cards.Card(
                firstModifier,
                firstShape,
                null,
                elevation,
                ComposableLambdaCalls.rememberComposableLambda(-479731333, CardContent(0, height), composer),
                composer,
                27648,
                4,
            )
            AccountCards.CardSpacer(0, composer)
            // The second card builds a fresh fillMaxWidth and shimmer chain instead of reusing
            // firstModifier. Its shape comes from lastCardShape.
            Cards.Card(
                ShimmerCalls.shimmer(
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1.0f),
                    shimmer,
                    composer,
                    70,
                ),
                AccountCards.lastCardShape(composer),
                null,
                elevation,
                ComposableLambdaCalls.rememberComposableLambda(564258930, CardContent(1, height), composer),
                composer,
                27648,
                4,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
