/*
 * Wraps composable content in the app theme: it remembers a color scheme, typography and card
 * shapes, derives a ripple configuration from the primary color, and publishes all of them through
 * composition locals, which the colors and typography getters then read inside that content. On a
 * real device it also sets the system bars to light-colored icons after each composition.
 */
package app.theme

import android.app.Activity
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat

// 定义 AppTheme 对象
object AppTheme {


    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AppTheme(content: @Composable () -> Unit) {
        // 初始化主题
        val colorScheme = remember { defaultColorScheme() }
        val typography = remember { defaultTypography() }
        val shapes = remember {
            // Positional order is extra small, small, medium, large; DefaultsFactory kind 0 builds
            // the same value.
            Shapes(
                RoundedCornerShape(CardCorners.cardCornerExtraSmall), RoundedCornerShape(CardCorners.cardCornerSmall), RoundedCornerShape(
                    CardCorners.cardCornerMedium), RoundedCornerShape(CardCorners.cardCornerLarge))
        }

        // 获取当前窗口
        val view = LocalView.current
        val window = (view.context as? Activity)?.window
        // Null when the view's context is not an Activity, which makes the bar update below do
        // nothing.
        val windowInsetsController = remember(window) {
            window?.let { WindowInsetsControllerCompat(it, view) }
        }

        // 主色较亮时使用更强的波纹透明度
        val rippleAlpha = if (colorScheme.primary.luminance() > 0.5) lightSurfaceOverlay else darkSurfaceOverlay
        // Example: a white primary has luminance 1.0, above 0.5, so pressed ripples use alpha 0.24
        // instead of 0.12.
        val rippleConfiguration = RippleConfiguration(colorScheme.primary, rippleAlpha)
        val indication = ripple()
        // Layout previews run in edit mode, with no real window to change.
        val applyToWindow = !view.isInEditMode

        if (applyToWindow) {
            SideEffect {
                if (window != null && windowInsetsController != null) {
                    windowInsetsController.isAppearanceLightStatusBars = false
                    windowInsetsController.isAppearanceLightNavigationBars = false
                }
            }
        }

        // 提供主题值
        CompositionLocalProvider(
            LocalAppColors provides colorScheme,
            ThemeLocal provides typography,
            LocalAppShapes provides shapes,
            LocalTextStyle provides typography.labelMedium,
            LocalRippleConfiguration provides rippleConfiguration,
            LocalIndication provides indication,
            content = content
        )
    }

    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = ThemeLocal.current

    /**
     * Arguments are dragged, focused, hovered and pressed alpha; the dark set is half the light
     * one.
     */
    val lightSurfaceOverlay = RippleAlpha(0.16F, 0.24F, 0.08F, 0.24F)
    val darkSurfaceOverlay = RippleAlpha(0.08F, 0.12F, 0.04F, 0.12F)
}
