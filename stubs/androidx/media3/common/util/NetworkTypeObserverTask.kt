// Media3's NetworkTypeObserver connectivity-change task (an R8 Runnable lambda; kind 26 re-reads the network type for the receiver's context)
package androidx.media3.common.util

import android.content.Context

class NetworkTypeObserverTask(private val kind: Int, private val receiver: Any?, private val context: Any?) : Runnable {
    override fun run() {
        if (kind == 26) NetworkTypeObserver.getInstance(context as Context).networkType
    }
}
