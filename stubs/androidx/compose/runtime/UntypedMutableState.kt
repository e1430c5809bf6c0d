// MutableState (androidx.compose.runtime.MutableState) as compiled code holds it, without its value type.
package androidx.compose.runtime

typealias UntypedMutableState = MutableState<Any?>
