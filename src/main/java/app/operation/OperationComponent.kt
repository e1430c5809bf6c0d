package app.operation

import app.serialization.Progress
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen that shows a running task's progress (StateUpdater case 13 writes each update into [progress]). */
interface OperationComponent {
    val progress: MutableStateFlow<Progress>
}
