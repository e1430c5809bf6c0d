/*
 * Draws one lazy-list item by index and picks a grid card or a list row by kind. The untyped first
 * and second are cast to a shape or a click callback only when drawn, so a kind paired with the
 * wrong arguments throws ClassCastException.
 */
package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.stats.VideoModel

/**
 * The item at an index of [items]: kind 0 a video cell of the grid (shape [first], clicked through
 * [second]); kind 2 a list row, clicked through [first] with a secondary button for [second].
 */
class ContentHost(val items: List<*>, val first: Any?, val second: Any?, val kind: Int = 0) :
    Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index comes in untyped, and any Number is accepted. An index out of range throws
        // from the list.
        val item = items[(index as Number).toInt()]
        // Items that are not videos show toString instead, so a null item shows the text null.
        val label = (item as? VideoModel)?.name ?: item.toString()
        val content: @Composable () -> Unit = if (kind == 2) {
            {
                Row(Modifier.fillMaxWidth()) {
                    // The label takes the width the button leaves, and a tap on it passes the item
                    // to first.
                    Text(label, Modifier.weight(1f).clickable { (first as (Any?) -> Any?)(item) }.padding(16.dp))
                    TextButton({ (second as (Any?) -> Any?)(item) }) { Text("…") }
                }
            }
        } else {
            {
                // Every kind other than 2, for example 0, draws this card, with first used as its
                // shape.
                Card(Modifier.padding(4.dp).clickable { (second as (Any?) -> Any?)(item) }, shape = first as RoundedCornerShape) {
                    Text(label, Modifier.padding(8.dp))
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
