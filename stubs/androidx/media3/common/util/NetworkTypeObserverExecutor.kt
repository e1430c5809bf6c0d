// Media3's NetworkTypeObserver as its connectivity receiver sees it: the background executor it updates on (private in the library)
package androidx.media3.common.util

import java.util.concurrent.Executor

interface NetworkTypeObserverExecutor {
    val backgroundExecutor: Executor
}
