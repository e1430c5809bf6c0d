package app.ui.pages

import U.*
import kotlin.Unit

import Q.d2_2

import U.p_2

object ButtonContentRenderer : X8.f {
    /**
     * Draws the text from string resource 2131886115 when N returns true. Otherwise only
     * composer.Q() runs, and Unit is returned either way.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p_2
        val changed = (p3 as Number).toInt()
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            d2_2.b(
                a5.a_2.F(2131886115, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.Q()
        }
        return Unit
    }
}
