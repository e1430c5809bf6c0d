package app.auth2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.billing.flow.CloseHandler
import app.billing.flow.CloseHandlerHolder
import app.billing.flow.ConfirmHandler
import app.billing.flow.ConfirmHandlerHolder
import app.di.toParameters
import app.files.MultiActionLambda
import app.items.ItemListComponent
import app.items.ItemModel
import app.modules.ComponentContext
import app.screens.ChildScreenComponent
import app.screens.ParentScreenComponent
import app.state.AppEvent
import app.state.AppState
import app.state.ClickAction
import app.ui.content.ComposeContent
import app.ui.content.ContentScreen
import app.ui.shape.CornerLayout
import app.ui.shape.CornerShapes
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import app.storage.VideoCompressTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import org.koin.core.scope.Scope

// Runs one of several two-argument lambdas, selected by id.
class FactoryLambda(private val id: Int, private val target: Any?) : (Any?, Any?) -> Any? {

    constructor(content: ComposeContent, ignored: Int) : this(10, content)

    /**
     * The id picks the branch, and each branch casts target and the arguments to its own types. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> ErrorComponent((target as AuthComponent), (second as ComponentContext), (first as AuthError))
            1 -> {
                val video = (first as VideoModel)
                val parameters = (second as VideoEncodingParameters)
                (target as Scope).get<VideoCompressTask>(
                    VideoCompressTask::class,
                    null,
                    arrayOf<Any?>(video, parameters)::toParameters
                )
            }
            2 -> ChildScreenComponent((target as ParentScreenComponent), (second as ComponentContext))
            3 -> ChildScreenComponent((target as ParentScreenComponent), (second as ComponentContext), 0.toByte())
            4 -> (first as Modifier).graphicsLayer(MultiActionLambda(6, (target as CornerLayout), (second as CornerShapes)))
            5 -> {
                val charSequence = (first as CharSequence)
                val startIndex = (second as Int)
                // The match is case-sensitive and starts at startIndex. For "a,b" with target
                // [','] and start 0, the result is 1 to 1. It is null when no char matches.
                val index = charSequence.indexOfAny((target as CharArray), startIndex, false)
                if (index < 0) null else index to 1
            }
            6 -> AppState((second as AppEvent).reduce((first as AppState).value), (target as ClickAction))
            7 -> CloseHandler((second as ComponentContext), (target as CloseHandlerHolder))
            8 -> ConfirmHandler((target as ConfirmHandlerHolder), (second as ComponentContext))
            9 -> {
                // Counts matching context elements; Int.MIN_VALUE marks a mismatch.
                var count = (first as Int)
                val element = (second as CoroutineContext.Element)
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // A Job is accepted only if walking up through ScopeCoroutine parents reaches the
                // collector's Job. Any other ancestor means the emission came from a different
                // coroutine, and this throws.
                if (key == Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob = element as Job?
                    while (emissionParentJob != null) {
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) break
                        emissionParentJob = emissionParentJob.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" + "\t\tChild of $emissionParentJob, expected child of $collectJob.\n" + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The count grows only when the collector's context also holds a Job.
                    if (collectJob != null) count++
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            10 -> {
                val composer = (first as Composer)
                (second as Int)
                // The incoming changed flags are ignored, and a fixed value is passed instead.
                ContentScreen((target as ComposeContent), composer, updateChangedFlags(7))
                Unit
            }
            else -> (target as ItemListComponent).items[first as Int] as ItemModel
        }
    }

}
