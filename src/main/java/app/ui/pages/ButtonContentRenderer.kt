package app.ui.pages
import androidx.compose.ui.res.StringResourceCalls

import U.*
import J8.B_2

import androidx.compose.material3.TextCalls

import U.p_2

object ButtonContentRenderer : X8.f {
    /**
     * Draws the text from string resource 2131886115 when N returns true. Otherwise only
     * composer.Q() runs, and B_2.a is returned either way.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p_2
        val changed = (p3 as Number).toInt()
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            TextCalls.Text(
                StringResourceCalls.stringResource(2131886115, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.Q()
        }
        return B_2.a
    }
}
