package app.ui.pages

import H3.x_2

import J8.B_2

import U.f0_2
import U.p_2
import U.I
import U.h0
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.PaddingModifiers

import app.items.ItemModel
import app.ui.handlers.CapturedLambda

class ChildPagesContent(
    val animatable: f0_2
) : X8.h {
    /**
     * Only p3 and p4 are used. p3 is the page item and p4 is the composer.
     */
    override fun f(p1: Any?, p2: Int?, p3: Any?, p4: Any?, p5: Int?): Any {
        val eachPage = p3 as ItemModel
        val composer = p4 as p_2
        val fillModifier = SizeModifiers.fillWholeMaxSize
        var offsetLambda = composer.I()
        if (offsetLambda == U.l_2.a) {
            // The lambda holds the animatable itself, not its current float. It is built only when
            // the read value equals U.l_2.a.
            offsetLambda = CapturedLambda(26, animatable)
            composer.h0(offsetLambda)
        }
        val modifier = androidx.compose.foundation.layout.OffsetModifiers.offset(fillModifier, offsetLambda as X8.c_2)
        x_2.b(eachPage.name, null, modifier, composer, 48, 4088)

        return B_2.a
    }
}
