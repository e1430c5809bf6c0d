// Media3: NetworkTypeObserver's connectivity-change task (R8 Runnable lambda; kind 26 re-reads the network type for the receiver's context)
package C2

import android.content.Context
import androidx.media3.common.util.NetworkTypeObserver

class J_2(private val kind: Int, private val receiver: Any?, private val context: Any?) : Runnable {
    override fun run() {
        if (kind == 26) NetworkTypeObserver.getInstance(context as Context).networkType
    }
}
