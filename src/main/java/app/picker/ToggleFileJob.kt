/*
 * Coroutine block that requires a ToggleItemIntent and asks the owner to toggle the file found at
 * its group and file indices.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope

public class ToggleFileJob(
    private val owner: SearchComponent,
    private val intent: SearchIntent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val toggle = intent as ToggleItemIntent
        owner.toggleItem(
            groupIndex = toggle.groupIndex,
            fileIndex = toggle.fileIndex,
        )
    }
}
