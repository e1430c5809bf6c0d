// Stand-in for Compose animation-core Animatable(initialValue, typeConverter, visibilityThreshold) (androidx.compose.animation.core.Animatable) as Java code constructs it, with untyped values; an IntOffset goes in as androidx.compose.ui.unit.PackedIntOffset.
package androidx.compose.animation.core

@Suppress("UNCHECKED_CAST")
class UntypedAnimatable(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    val animatable: Animatable<Any?, AnimationVector> =
        Animatable(unwrap(initialValue), typeConverter as TwoWayConverter<Any?, AnimationVector>, unwrap(visibilityThreshold))

    val value: Any? get() = animatable.value

    suspend fun snapTo(targetValue: Any?) = animatable.snapTo(unwrap(targetValue))

    suspend fun animateTo(targetValue: Any?, animationSpec: AnimationSpec<*>, onFrame: (Any?) -> Unit) {
        animatable.animateTo(unwrap(targetValue), animationSpec as AnimationSpec<Any?>) { onFrame(value) }
    }

    private fun unwrap(value: Any?): Any? = if (value is androidx.compose.ui.unit.PackedIntOffset) value.offset() else value
}
