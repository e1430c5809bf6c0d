/*
 * Feeds every Progress value into a StateUpdater for the component; the call never returns and
 * ends only by cancellation.
 */
package app.deletefiles

import app.billing.StateUpdater
import app.serialization.Progress
import kotlinx.coroutines.flow.StateFlow

suspend fun deletionProgressCoroutine(
    progress: StateFlow<Progress>,
    component: DeleteFilesComponent
) : Nothing = progress.collect(
        collector =
            StateUpdater(
                caseIndex = 11,
                target = component
            )
    )
