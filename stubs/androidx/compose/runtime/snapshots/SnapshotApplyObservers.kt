// Compose runtime's snapshot lock and its list of apply observers (Snapshot.kt's lock and applyObservers, internal and private there), as the merged ObserverHandle of registerApplyObserver replaces the list
package androidx.compose.runtime.snapshots

object SnapshotApplyObservers {
    val lock = Any()

    @Volatile
    var applyObservers: List<Any?> = emptyList()
}
