/*
 * Adapts the dialog buttons to KitComponents. Each method wraps the untyped Function0 click in a
 * typed lambda and passes every other argument on unchanged, including the composer and the flags.
 */
package app.ui.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.kit.KitComponents

/**
 * The dialog buttons (primary and outlined), drawn by [KitComponents]; the click action comes as the
 * untyped function reference the dialog contents store.
 */
object DialogButtons {
    /**
     * defaults is passed on unchanged. For example, when its 4 bit is set, KitComponents enables
     * the button whatever enabled says.
     */
    fun primaryButton(
        modifier: Modifier, onClick: Function0<*>, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, border: BorderStroke?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = KitComponents.primaryButton(
        modifier, { onClick() }, enabled, shape, colors, contentPadding, border, content, composer, changed, defaults,
    )

    /**
     * Elevation stays untyped because KitComponents.secondaryButton also declares it as Any?. The
     * outlined button it draws uses the modifier, the click and the content.
     */
    fun secondaryButton(
        modifier: Modifier, onClick: Function0<*>, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, border: BorderStroke?, contentPadding: PaddingValues?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int,
    ) = KitComponents.secondaryButton(
        modifier, { onClick() }, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
    )
}
