// State (androidx.compose.runtime.State) as compiled code holds it, without its value type.
package androidx.compose.runtime

typealias UntypedState = State<Any?>
