// com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection (execute())
package guard

typealias GuardedSection<T> = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<T>
