package app.ui.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** The direction a list last scrolled in, as a state to read. */
class ScrollObserver(val direction: State<ScrollDirection>)

/** [rememberScrollTracker] with its direction as a [State]; a list that has not moved yet counts as scrolled up. */
@Composable
fun rememberScrollObserver(state: LazyListState): ScrollObserver {
    val tracker = rememberScrollTracker(state)
    return remember(tracker) {
        ScrollObserver(derivedStateOf { if (tracker.direction == ScrollDirection.None) ScrollDirection.Up else tracker.direction })
    }
}
