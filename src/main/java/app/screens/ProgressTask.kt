package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body started with the Progress screen: runs [root]'s progress work. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ProgressTask(root: ScreenRoot, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    root.runProgress()
}
