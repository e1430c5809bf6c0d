// MutableFloatState.floatValue (androidx.compose.runtime.MutableFloatState) read and written through its accessor functions, as compiled code calls them.
package androidx.compose.runtime

/** floatValue */
fun MutableFloatState.getFloatValue(): Float = floatValue

/** floatValue = value */
fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
