/*
 * Coroutine block that asks the owning search component to delete selected items.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope

public class DeleteSelectedJob(
    private val owner: SearchComponent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.deleteSelected()
    }
}
