package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import app.main.MenuComponent
import kotlin.jvm.internal.Ref

/**
 * The one-argument lambdas of the main screen (the same lambda group as [SwitchLambda], under the
 * name the screen bodies use); [kind] selects the body and the type of [context].
 */
class CallbackLambda(val kind: Int, val context: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The main menu grid: the header and the smart-search button take a full line, the
            // five feature tiles one cell each.
            0 -> {
                val grid = value as LazyGridScope
                val menu = context as MenuComponent
                grid.item(span = LazyGridSpanMax, content = MenuGridContent.header)
                grid.item(span = MaxSpanReference) { LazyGridItemContent(menu, 0).Content() }
                for (index in 1..5) grid.item { LazyGridItemContent(menu, index).Content() }
            }
            // A slider moved: its value, truncated, becomes the selected step.
            1 -> (context as MutableIntState).intValue = (value as Float).toInt()
            // A text field changed: the holder keeps the latest value.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (context as Ref.ObjectRef<Any?>).element = value
            }
            else -> throw IllegalArgumentException("CallbackLambda kind $kind")
        }
    }
}
