// MutableIntState.intValue (androidx.compose.runtime.MutableIntState) read through its accessor function, as compiled code calls it.
package androidx.compose.runtime

/** intValue */
fun MutableIntState.getIntValue(): Int = intValue
