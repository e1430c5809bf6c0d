// SaveableStateHolder.removeState (androidx.compose.runtime.saveable.SaveableStateHolder) for a key held as Any?, as compiled code passes it.
package androidx.compose.runtime.saveable

/** removeState(key) for a key typed Any? (the keys are never null). */
fun SaveableStateHolder.removeState(key: Any?) = removeState(key!!)
