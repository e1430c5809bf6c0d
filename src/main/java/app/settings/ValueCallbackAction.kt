/*
 * Link click listener that ignores the clicked annotation and hands its stored value to callback.
 */
package app.settings

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ValueCallbackAction(
    val callback: (String) -> Unit,
    val value: String
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        callback(value)
    }
}
