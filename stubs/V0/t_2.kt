// Stand-in for the minified Compose UI TextFieldValue (androidx.compose.ui.text.input.TextFieldValue).
package V0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias t_2 = TextFieldValue

/** TextFieldValue(text, selection): the synthetic defaults constructor (mask 4 leaves composition at its default). */
@Suppress("UNUSED_PARAMETER")
fun t_2(mask: Int, selection: TextRange, text: String): TextFieldValue = TextFieldValue(text, selection)
