/*
 * Pager page content that draws each page's image at full size, shifted by a shared float offset.
 * The offset state is handed to the offset modifier inside a lambda that is created once and then
 * read back from the composer's remembered slot.
 */
package app.ui.pages

import app.ui.function.ComposablePageContent
import app.ui.function.UntypedFunction1
import coil.compose.AsyncImageCalls

import kotlin.Unit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.PaddingModifiers

import app.items.ItemModel
import app.ui.handlers.CapturedLambda

class ChildPagesContent(
    val offset: MutableFloatState
) : ComposablePageContent {
    override fun invoke(p1: Any?, p2: Int?, p3: Any?, p4: Any?, p5: Int?): Any {
        // p3 must be the page's ItemModel and p4 the Composer; p1, p2 and p5 are not read.
        val eachPage = p3 as ItemModel
        val composer = p4 as Composer
        val fillModifier = SizeModifiers.fillWholeMaxSize
        var offsetLambda = composer.rememberedValue()
        if (offsetLambda == Composer.Empty) {
            // The lambda holds the offset itself, not its current float. It is built only when
            // the read value equals Composer.Empty.
            offsetLambda = CapturedLambda(26, offset)
            composer.updateRememberedValue(offsetLambda)
        }
        val modifier = androidx.compose.foundation.layout.OffsetModifiers.offset(fillModifier, offsetLambda as UntypedFunction1)
        // eachPage.name is the image source, and no content description is passed.
        AsyncImageCalls.AsyncImage(eachPage.name, null, modifier, composer, 48, 4088)

        return Unit
    }
}
