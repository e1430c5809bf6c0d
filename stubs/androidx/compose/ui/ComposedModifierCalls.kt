// Stand-in for Compose UI's composed modifiers in compiled form (androidx.compose.ui.materialize and Modifier.composed), the composer handed in by the caller.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object ComposedModifierCalls {
    /** composer.materialize(modifier): resolves composed modifiers for a node being emitted. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** modifier.composed(factory), the factory being the compiled form that takes the composer by hand */
    @JvmStatic
    fun composed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed { factory(this, currentComposer, 0) }
}
