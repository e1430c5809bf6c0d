// Readable name for the remembered MutableInteractionSource (remember { MutableInteractionSource() }) written into the composer's slot.
package app.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object CommonHelpers {
    /** A new MutableInteractionSource, stored in the composer's current slot. */
    fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
