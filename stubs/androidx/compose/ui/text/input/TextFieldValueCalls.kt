// Stand-in for Compose UI's TextFieldValue(text, selection) (androidx.compose.ui.text.input.TextFieldValue) in its compiled defaults form.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

/** TextFieldValue(text, selection): the synthetic defaults constructor (mask 4 leaves composition at its default). */
@Suppress("UNUSED_PARAMETER")
fun TextFieldValue(mask: Int, selection: TextRange, text: String): TextFieldValue = TextFieldValue(text, selection)
