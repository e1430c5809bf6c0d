package app.inject

import app.chunks.ChunkAssembler
import app.config.ConfigValue
import app.coroutines.ActivityLauncher
import app.coroutines.CoroutineFactory
import app.events.EventBus
import app.events.FlowTransformer
import app.flows.FlowDeduplication
import app.signals.SignalSource
import app.toolkit.AndroidToolkit
import org.koin.core.scope.Scope

/**
 * Kind selects the object built. Kinds 0 to 2 return Unit, so they also serve as no-op navigation
 * callbacks.
 */
class DefinitionFactory(val kind: Int) : (Any?, Any?) -> Any {
    override operator fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0  -> Unit
        1  -> Unit
        2  -> Unit
        // p1 must be a Scope or the cast throws; each dependency is resolved by its constructor
        // parameter type.
        3  -> { val scope = p1 as Scope
                ConfigValue(scope.get(), scope.get()) }
        4  -> { val scope = p1 as Scope
                ChunkAssembler(scope.get(), scope.get(), scope.get()) }
        5  -> { val scope = p1 as Scope
                FlowDeduplication(scope.get(), scope.get(), scope.get()) }
        6  -> { val scope = p1 as Scope
                SignalSource(scope.get(), scope.get(), scope.get(), scope.get()) }
        7  -> { val scope = p1 as Scope
                EventBus(scope.get(), scope.get()) }
        8  -> FlowTransformer()
        9  -> { val scope = p1 as Scope
                ActivityLauncher(scope.get(), scope.get(), scope.get()) }
        10 -> { val scope = p1 as Scope
                CoroutineFactory(scope.get()) }
        else -> { val scope = p1 as Scope
                  AndroidToolkit(scope.get()) }
    }
}
