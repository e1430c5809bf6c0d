// Stands for kotlinx.coroutines.flow.MutableStateFlow(value), the factory function.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object StateHolders {
    fun create(initial: Int): StateHolder = MutableStateFlow(initial)
}
