// Media3's ListenerSet.Event (invoke(listener)); its listener is non-null there, while the merged adapter takes Any?, so the interface is declared here
package androidx.media3.common.util

interface ListenerSetEvent<T> {
    fun invoke(listener: T)
}
