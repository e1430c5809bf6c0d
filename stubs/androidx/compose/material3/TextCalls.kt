// Stand-in for material3 Text (androidx.compose.material3.Text) in its compiled form, called with a hand-passed composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Runs the real Text with the composer the caller hands in. Colours and text units come either as the
 * library's packed Long (compiled form) or as the real value class. A bit set in [defaults] selects the
 * parameter's default; the bits follow the library's full parameter list (fontFamily at 6 and
 * textDecoration at 8 are not passed here).
 */
object TextCalls {
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        letterSpacing: Any?,
        textAlign: TextAlign?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) colorOf(color) else Color.Unspecified,
                fontSize = if (given(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout else null,
                style = if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A colour given as Color or as its packed Long value. */
    @JvmStatic
    fun colorOf(value: Any?): Color = when (value) {
        is Color -> value
        is Number -> Color(value.toLong().toULong())
        else -> Color.Unspecified
    }

    /** A text unit given as TextUnit or as its packed Long value . */
    @JvmStatic
    fun textUnitOf(value: Any?): TextUnit = when (value) {
        is TextUnit -> value
        is Number -> {
            // packed: unit type in bits 32..39 (1 sp, 2 em, 0 unspecified), float bits below
            val packed = value.toLong()
            val amount = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            when (packed and 0xFF00000000L) {
                0x100000000L -> amount.sp
                0x200000000L -> amount.em
                else -> TextUnit.Unspecified
            }
        }
        else -> TextUnit.Unspecified
    }

    /** TextOverflow from its compiled Int value (1 Clip, 2 Ellipsis, 3 Visible, ...). */
    @JvmStatic
    fun overflowOf(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
            .firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip

    /**
     * Text(text) with the modifier and colour when given: the compiled call with ten value slots, of
     * which every caller leaves the remaining ones to their defaults (bits 3 and up of [defaults]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Text(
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
    ) = Text(
        text, modifier, color, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null,
        composer, changed, 0, (defaults and 0x7) or 0x1FFF8,
    )
}
