/*
 * Suspend lambda body that just runs the owner's confirmDelete inside whatever scope launches it.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class ConfirmDeleteCoroutine(
    private val owner: SearchLargeFilesComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.confirmDelete()
    }
}
