// Readable name for a material3 Text (androidx.compose.material3.Text) called in compiled form with a hand-passed composer.
package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Text([text]) with the modifier and colour when given; every caller leaves the remaining slots to
 * their defaults (bits 3 and up of [defaults]), which are Text's own defaults.
 */
fun TabContent(
    text: String,
    modifier: Modifier?,
    color: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
    p7: Any?,
    p8: Any?,
    p9: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = Q.d2_2.b(
    text, modifier, color, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null,
    composer, changed, 0, (defaults and 0x7) or 0x1FFF8,
)
