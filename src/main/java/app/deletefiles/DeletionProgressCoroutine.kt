package app.deletefiles

import app.billing.StateUpdater
import app.serialization.Progress
import kotlinx.coroutines.flow.StateFlow

/**
 * Collecting a StateFlow never completes, so this runs until its job is cancelled.
 */
suspend fun deletionProgressCoroutine(
    collector: StateFlow<Progress>,
    component: DeleteFilesComponent
) : Nothing = collector.collect(
        collector =
            StateUpdater(
                caseIndex = 11,
                target = component
            )
    )
