/*
 * Holds one spring spec shared by animations, built once when the class loads; its offset argument
 * packs 1 into both 32-bit halves, (1 << 32) | 1.
 */
package app.animation;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.AnimationCoreCalls;

public abstract class AnimationDefaults {
    public static final FiniteAnimationSpec defaultSpringSpec = AnimationCoreCalls.spring(
            0.0f, 400.0f, new androidx.compose.ui.unit.PackedIntOffset((long)(1 & 0xffffffffL) << 32 | 1 & 0xffffffffL), 1);
}
