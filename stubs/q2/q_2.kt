// Media3: androidx.media3.common.util.NetworkTypeObserver as its connectivity receiver sees it (a = the executor it updates on; the library keeps it private)
package q2

import java.util.concurrent.Executor

interface q_2 {
    val a: Executor
}
