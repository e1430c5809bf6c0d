/*
 * Wraps a non-empty configuration list as an ItemsProvider, pairing each configuration with a
 * lifecycle status in the same order.
 */
package app.navigation2

import app.paging.ChildState
import app.paging.ChildStatus
import app.paging.ItemsProvider

data class StackNavState<C : Any>(
    private val configurations: List<C>
) : ItemsProvider {
    val states: List<ChildState>

    init {
        // An empty list throws here; otherwise items() holds exactly one RESUMED entry, the last
        // one, e.g. [A, B, C] gives C RESUMED and A, B CREATED.
        if (configurations.isEmpty()) {
            throw IllegalArgumentException("Configuration stack must not be empty")
        }
        // Only the top configuration is resumed, the rest stay created
        states = configurations.mapIndexed { index, element ->
            ChildState(
                element,
                if (index == configurations.lastIndex) ChildStatus.RESUMED else ChildStatus.CREATED,
            )
        }
    }

    override fun items() = states
}
