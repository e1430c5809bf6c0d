// Stand-in for Compose foundation's BasicTextField with a TextFieldValue (androidx.compose.foundation.text.BasicTextField) called with a hand-passed composer.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Runs BasicTextField with the caller's composer, taking library defaults for null arguments and
 * for line counts of 0 or less; interactionSource and cursorBrush are ignored, so the library's
 * defaults apply whatever is passed.
 */
object BasicTextFieldCalls {
    /** BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, ...); 0 lines take the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BasicTextField(
        value: TextFieldValue,
        onValueChange: Any,
        modifier: Modifier?,
        readOnly: Boolean,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: Any?,
        cursorBrush: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val onChange = onValueChange as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.text.BasicTextField(
                value = value,
                onValueChange = { onChange(it) },
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                textStyle = textStyle ?: TextStyle.Default,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                onTextLayout = onTextLayout ?: {},
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
