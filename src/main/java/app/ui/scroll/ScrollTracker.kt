package app.ui.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

/** Which way a list last moved. */
enum class ScrollDirection { None, Up, Down }

/** The direction a list last scrolled in, as composition state. */
class ScrollTracker {
    var direction by mutableStateOf(ScrollDirection.None)
        internal set
}

/** Follows [state]'s first visible item and offset: moving further into the list is Down. */
@Composable
fun rememberScrollTracker(state: LazyListState): ScrollTracker {
    val tracker = remember(state) { ScrollTracker() }
    LaunchedEffect(state) {
        var last = state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset
        snapshotFlow { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }.collect { now ->
            val moved = compareValuesBy(now, last, { it.first }, { it.second })
            if (moved > 0) tracker.direction = ScrollDirection.Down
            if (moved < 0) tracker.direction = ScrollDirection.Up
            last = now
        }
    }
    return tracker
}
