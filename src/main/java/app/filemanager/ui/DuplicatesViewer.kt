package app.filemanager.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.filemanager.SelectionPresenter
import app.ui.ContentLambda
import app.ui.pages.AutoScrollCoroutine
import app.ui.pages.ChildPagesContent
import app.ui.pages.SlideProgressAction
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/** How far the image must be dragged for the viewer to close when the finger lifts. */
private val CloseDragDistance = 120.dp

/**
 * The viewer of a group's copies ([viewer]): its pages in a pager, each the copy's image moved by the
 * vertical drag (ChildPagesContent), under the bar with back and "k of n" (ContentLambda's last kind).
 * When a drag ends, a short one springs back and a long one closes the viewer (AutoScrollCoroutine).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DuplicatesViewer(viewer: SelectionPresenter, modifier: Modifier) {
    val pages by (viewer.pages as Value<ChildPages<Int, Any>>).subscribeAsState()
    val offset = remember { mutableFloatStateOf(0f) }
    val dragging = remember { mutableStateOf<Any?>(false) }
    val closeDistance = with(LocalDensity.current) { CloseDragDistance.toPx() }
    val scope = rememberCoroutineScope()
    // When the finger lifts: back to place if the image moved less than closeDistance, else close.
    val onDragEnd = {
        dragging.value = false
        scope.launch(
            block = AutoScrollCoroutine(abs(offset.floatValue), closeDistance, viewer.onClose, dragging, offset, null)
                as suspend CoroutineScope.() -> Unit,
        )
        Unit
    }
    val page = remember(offset) { ChildPagesContent(offset) }
    Box(modifier.background(Color.Black).dragToClose(offset, dragging, onDragEnd)) {
        ChildPages(
            pages = viewer.pages as Value<ChildPages<Int, Any>>,
            onPageSelected = { (viewer.navigation as PagesNavigation<Int>).select(it) },
            modifier = Modifier.fillMaxSize(),
        ) { index, item -> page.invoke(this, index, item, currentComposer, 0) }
        ContentLambda(18, viewer.onClose, pages).invoke(this, currentComposer, 0)
    }
}

/**
 * The viewer's drag: each move adds its vertical part to [offset] (SlideProgressAction); [dragging] holds
 * while the finger is down, and [onDragEnd] runs when it lifts.
 */
@Suppress("UNCHECKED_CAST")
private fun Modifier.dragToClose(offset: MutableFloatState, dragging: MutableState<Any?>, onDragEnd: () -> Unit) =
    pointerInput(Unit) {
        detectDragGestures(
            onDragStart = { dragging.value = true },
            onDragEnd = onDragEnd,
            onDragCancel = onDragEnd,
            onDrag = SlideProgressAction(offset, 1) as (PointerInputChange, Offset) -> Unit,
        )
    }
