// Stand-in for the minified Compose runtime SaveableStateHolder (androidx.compose.runtime.saveable.SaveableStateHolder); a = removeState.
package d0

typealias f = androidx.compose.runtime.saveable.SaveableStateHolder

fun f.a(key: Any?) = removeState(key!!)
