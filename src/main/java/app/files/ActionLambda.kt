/*
 * Each instance holds three untyped values and a kind, and invoke casts first, second, third and
 * its argument to the types the chosen body needs. A wrong kind for the call site therefore fails
 * at the first cast. Kind 0 submits non-empty text as a TextSubmitEvent. Kind 1 fills a lazy grid
 * from VideoGroup values. Kind 2 drops saved state for keys that left a set. Kind 3 restores
 * navigation state with a fallback. Any other kind fills a lazy list from a Model.
 */
package app.files
import com.arkivanov.decompose.router.children.RestoredNavState
import com.arkivanov.decompose.router.children.AnyNavState
import com.arkivanov.decompose.router.children.NavStateRestorer
import com.arkivanov.essenty.statekeeper.SerializableContainer

import androidx.compose.runtime.saveable.SaveableStateHolder
import com.arkivanov.decompose.extensions.compose.stack.ChildrenKeys
import androidx.compose.runtime.*

import app.billing2.VideoEventHandler
import app.domain.stats.VideoGroup
import app.events.TextSubmitEvent
import app.manager.Model
import app.ui.screens.ComposeLambdaHost
import app.ui.content.ComposableIndexedHost
import app.ui.content.ContentHost
import app.ui.screens.VideoGridItemKey
import kotlin.jvm.internal.Ref
import app.domain.stats.entries
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.lazy.grid.intervals
import androidx.compose.runtime.saveable.removeState
import androidx.compose.foundation.lazy.itemsWithContentType

// Several unrelated lambda bodies share this class; kind selects the one that runs.
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * This constructor stores secondaryAction in second and primaryAction in third, with kind 4.
     * The default branch reads them back crossed, so ContentHost receives primaryAction first and
     * secondaryAction second.
     */
    constructor(model: Model, primaryAction: Function1<*, *>, secondaryAction: Function1<*, *>) :
        this(model, secondaryAction, primaryAction, 4)

    /**
     * Kind 2 returns the DisposableEffect result and kind 3 returns a RestoredNavState. Every
     * other kind returns Unit after its side effects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? {
        when (kind) {
            // The text is read through the ObjectRef when the action fires, so edits made after
            // this object was built are seen. Empty text does nothing. Otherwise the event goes to
            // the handler, and then third is called with false.
            0 -> {
                item as androidx.compose.foundation.text.KeyboardActionScope
                val ref = first as Ref.ObjectRef<*>
                if ((ref.element as androidx.compose.ui.text.input.TextFieldValue).annotatedString.text.length > 0) {
                    val event = TextSubmitEvent((ref.element as androidx.compose.ui.text.input.TextFieldValue).annotatedString.text)
                    (second as VideoEventHandler).handleVideoEvent(event)
                    (third as Function1<Any?, Any?>).invoke(false)
                }
            }
            1 -> {
                item as androidx.compose.foundation.lazy.grid.GridIntervalContent
                val list = first as List<*>
                // Each VideoGroup adds one MaxSpanFunction item, followed by statsList.size items
                // for its entries.
                for (element in list) {
                    val stats = element as VideoGroup
                    androidx.compose.foundation.lazy.grid.GridIntervalContent.item(
                        item,
                        MaxSpanFunction.INSTANCE,
                        ComposableLambdaCalls.composableLambdaInstance(-733551086, ComposeLambdaHost(10, stats), true),
                        5
                    )
                    // entries() is called once per group, and the same statsList feeds the item
                    // count, the key lambda, ComposableIndexedHost and ContentHost, so all of them
                    // index into one list.
                    val statsList = stats.entries()
                    item.intervals.addInterval(
                        statsList.size,
                        androidx.compose.foundation.lazy.grid.GridInterval(
                            androidx.compose.foundation.lazy.grid.GridItemKeyLambda(13, VideoGridItemKey(7), statsList),
                            androidx.compose.foundation.lazy.grid.GridIntervalContent.DefaultSpan,
                            ComposableIndexedHost(1, statsList),
                            ComposableLambdaCalls.composableLambdaInstance(
                                699646206,
                                ContentHost(statsList, second as androidx.compose.foundation.shape.RoundedCornerShape, third as Function1<*, *>),
                                true
                            )
                        )
                    )
                }
            }
            // Used as a DisposableEffect body, so this branch returns the value of
            // emptyDisposableEffectResult(0) instead of Unit.
            2 -> {
                item as DisposableEffectScope
                val holder = first as ChildrenKeys
                val keep = second as java.util.HashSet<*>
                // Keys that are in the old holder.set but missing from keep go to third before
                // holder.set is replaced. Reversing that order would compare keep with itself.
                for (key in holder.set) {
                    if (!kotlin.collections.CollectionCalls.contains(keep, key)) {
                        (third as SaveableStateHolder).removeState(key)
                    }
                }
                // After this assignment holder.set and keep are the same HashSet object, so later
                // changes to either one show in both.
                holder.set = keep
                return emptyDisposableEffectResult(0)
            }
            3 -> {
                item as SerializableContainer
                // When the restorer yields null, second is called to build a fresh state instead.
                // third is passed to RestoredNavState unchanged.
                val container = (first as NavStateRestorer).invoke(item) as AnyNavState?
                return RestoredNavState(
                    container ?: (second as Function0<*>).invoke() as AnyNavState,
                    third as Function2<*, *, *>
                )
            }
            else -> {
                item as androidx.compose.foundation.lazy.LazyListScope
                // Model.items is read each time this body runs, so the item count is list.size at
                // that moment.
                val list = (first as Model).items
                item.itemsWithContentType(
                    list.size,
                    ComposableIndexedHost(3, list),
                    ComposableLambdaCalls.composableLambdaInstance(
                        -632812321,
                        ContentHost(list, third as Function1<*, *>, second as Function1<*, *>, 2),
                        true
                    )
                )
            }
        }
        // Kinds 0 and 1 and the default branch reach this return. Kinds 2 and 3 return earlier.
        return Unit
    }
}
