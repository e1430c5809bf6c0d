/*
 * Coroutine block that requires a ToggleGroupIntent and asks the owner to toggle that intent's
 * group.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope

internal class ToggleGroupJob(
    private val owner: SearchComponent,
    private val intent: SearchIntent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val toggle = intent as ToggleGroupIntent
        owner.toggleGroup(toggle.group)
    }
}
