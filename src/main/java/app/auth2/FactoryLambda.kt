/*
 * Dispatches by id to one of several builders, casting target and both arguments to what that
 * branch expects, so a mismatched type throws ClassCastException. Results include an
 * ErrorComponent, a Koin-resolved VideoCompressTask, child screens, a text match or a list item.
 */
package app.auth2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.di.toParameters
import app.items.ItemListComponent
import app.items.ItemModel
import app.modules.ComponentContext
import app.screens.ChildScreenComponent
import app.screens.ParentScreenComponent
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import app.storage.VideoCompressTask
import org.koin.core.scope.Scope

// Runs one of several two-argument lambdas, selected by id.
class FactoryLambda(private val id: Int, private val target: Any?) : (Any?, Any?) -> Any? {


    override fun invoke(first: Any?, second: Any?): Any? {
        // Id 4 and any unlisted id reach the else branch, which returns the item at index first
        // from target's items.
        return when (id) {
            // The error reason arrives first and the child context second.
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
            5 -> {
                val charSequence = (first as CharSequence)
                val startIndex = (second as Int)
                // Case-sensitive search from startIndex; for target ['a'] on "xa" from 0 it yields
                // 1 to 1, and null when nothing matches.
                val index = charSequence.indexOfAny((target as CharArray), startIndex, false)
                if (index < 0) null else index to 1
            }
            else -> (target as ItemListComponent).items[first as Int] as ItemModel
        }
    }

}
