// CompositionLocal (androidx.compose.runtime.CompositionLocal) as compiled code holds it, without its value type.
package androidx.compose.runtime

typealias UntypedCompositionLocal = CompositionLocal<*>
