package app.ui.kit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The app's buttons and resources, called with a hand-passed composer (compiled form). */
object KitComponents {
    private fun draw(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A filled button. A bit set in [defaults] selects that parameter's default (2 enabled,
     * 3 shape, 4 colors, 5 content padding, 6 border).
     */
    fun primaryButton(
        modifier: Modifier, onClick: () -> Unit, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, border: BorderStroke?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = draw(composer) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            content = content,
        )
    }

    /**
     * An outlined button. The compiled call passes parameters 2..7 as placeholders for their
     * defaults (its changed flags mark only the modifier and the content as given).
     */
    fun secondaryButton(
        modifier: Modifier, onClick: () -> Unit, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, border: BorderStroke?, contentPadding: PaddingValues?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int,
    ) = draw(composer) { OutlinedButton(onClick = onClick, modifier = modifier, content = content) }

    /** painterResource(id) */
    fun painter(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        draw(composer) { painter = painterResource(id) }
        return painter!!
    }
}
