package app.component

import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.GenericComponentContext
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.coroutines.CoroutineScope

/**
 * The app's component context: Decompose's component context plus a coroutine scope that lives as long
 * as the component. Child contexts made by [componentContextFactory] are app contexts again, so
 * `childStack` and `childSlot` hand children this type.
 *
 * Its other spellings are typealiases of it (com.mivetix.components.AppComponentContext,
 * app.components.AppComponentContext, app.component.AppComponentContext, app.modules.ComponentContext,
 * component.ComponentContext). The real interface carries this name because Java wrappers implement it
 * under this name, and Java can't see a typealias.
 */
interface ComponentContext : GenericComponentContext<ComponentContext> {

    /** Cancelled when the component is destroyed. */
    val scope: CoroutineScope

    /** The same scope, as some components name it. */
    val componentScope: CoroutineScope get() = scope

    /** The same scope, as some components name it. */
    val coroutineScope: CoroutineScope get() = scope

    // The accessor functions that the compiled wrappers call on their delegate.
    fun lifecycle(): Lifecycle = lifecycle

    fun stateKeeper(): StateKeeper = stateKeeper

    fun instanceKeeper(): InstanceKeeper = instanceKeeper

    fun backHandler(): BackHandler = backHandler

    fun componentScope(): CoroutineScope = scope

    fun componentContextFactory(): ComponentContextFactory<ComponentContext> = componentContextFactory
}
