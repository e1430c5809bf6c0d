// Compose UI TextFieldValue.annotatedString (a_3) and AnnotatedString.text (b), minified member names.
package V0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a_3: AnnotatedString get() = annotatedString

val AnnotatedString.b: String get() = text
