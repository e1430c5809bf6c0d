/*
 * Wraps deleteSelectedFiles on this component as a suspend block for launching.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

internal fun SearchLargeFilesComponent.deleteSelectedFilesBlock(): suspend CoroutineScope.() -> Unit = {
    deleteSelectedFiles()
}
