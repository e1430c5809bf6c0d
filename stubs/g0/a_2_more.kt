// Stand-in for the minified Modifier.composed (androidx.compose.ui.composed) beside g0/a_2.kt.
package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** modifier.composed(factory), the factory being the compiled form that takes the composer by hand */
fun a_2.a(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    modifier.composed { factory(this, currentComposer, 0) }
