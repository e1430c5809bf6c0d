// A Compose snapshot apply observer (the (Set<Any>, Snapshot) -> Unit that Snapshot.registerApplyObserver takes) as the merged adapter receives it; no member is called
package androidx.compose.runtime.snapshots

interface SnapshotApplyObserver
