package app.files
import com.arkivanov.decompose.router.children.RestoredNavState
import com.arkivanov.decompose.router.children.AnyNavState
import com.arkivanov.decompose.router.children.NavStateRestorer
import com.arkivanov.essenty.statekeeper.SerializableContainer

import androidx.compose.runtime.saveable.SaveableStateHolder
import com.arkivanov.decompose.extensions.compose.stack.ChildrenKeys
import androidx.compose.runtime.*

import app.billing2.VideoEventHandler
import app.domain.stats.StatsState
import app.events.TextSubmitEvent
import app.manager.Model
import app.ui.screens.ComposeLambdaHost
import app.ui.content.ComposableIndexedHost
import app.ui.content.ContentHost
import app.ui.screens.StatsFormatterHost
import kotlin.jvm.internal.Ref
import app.domain.stats.entries
import V0.a_3
import V0.b
import E.d
import androidx.compose.runtime.saveable.removeState
import D.o

// Several unrelated lambda bodies share this class; kind selects the one that runs.
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * secondaryAction is stored as second and primaryAction as third. Kind 4 then runs the else
     * branch.
     */
    constructor(model: Model, primaryAction: Function1<*, *>, secondaryAction: Function1<*, *>) :
        this(model, secondaryAction, primaryAction, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> {
                item as K.b0_2
                val ref = first as Ref.ObjectRef<*>
                // Empty text is never submitted. third receives false only after a non-empty text
                // has been sent.
                if ((ref.element as V0.t_2).a_3.b.length > 0) {
                    val event = TextSubmitEvent((ref.element as V0.t_2).a_3.b)
                    (second as VideoEventHandler).handleVideoEvent(event)
                    (third as Function1<Any?, Any?>).invoke(false)
                }
            }
            1 -> {
                item as E.j_2
                val list = first as List<*>
                // Each StatsState adds one MaxSpanFunction item, followed by statsList.size items
                // for its entries.
                for (element in list) {
                    val stats = element as StatsState
                    E.j_2.n(
                        item,
                        MaxSpanFunction.INSTANCE,
                        ComposableLambdaCalls.composableLambdaInstance(-733551086, ComposeLambdaHost(10, stats), true),
                        5
                    )
                    val statsList = stats.entries()
                    item.d.b(
                        statsList.size,
                        E.h(
                            B.F0_2(13, StatsFormatterHost(7), statsList),
                            E.i_2.f,
                            ComposableIndexedHost(1, statsList),
                            ComposableLambdaCalls.composableLambdaInstance(
                                699646206,
                                ContentHost(statsList, second as J.e_2, third as Function1<*, *>),
                                true
                            )
                        )
                    )
                }
            }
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
                holder.set = keep
                return emptyDisposableEffectResult(0)
            }
            3 -> {
                item as SerializableContainer
                // When first returns null, second supplies the container instead.
                val container = (first as NavStateRestorer).invoke(item) as AnyNavState?
                return RestoredNavState(
                    container ?: (second as Function0<*>).invoke() as AnyNavState,
                    third as Function2<*, *, *>
                )
            }
            else -> {
                item as D.i_2
                val list = (first as Model).items
                // ContentHost receives third (primaryAction) before second (secondaryAction),
                // which undoes the constructor's swap.
                item.o(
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
        return Unit
    }
}
