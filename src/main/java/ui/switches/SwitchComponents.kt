/*
 * Builds two composable pieces for switches: a surface that fills unset colors, shape, padding and
 * system-bar insets from the theme and SwitchDefaults, and a switch row whose content color
 * animates with enabled. Both functions follow the same order: open a restart group, build a dirty
 * mask, ask shouldExecute whether to run, resolve defaults between startDefaults and endDefaults,
 * emit the body, and close the group. When a scope comes back, a restart block is stored with the
 * resolved values and the original changed and defaults masks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.switches

import androidx.compose.material3.SurfaceCalls
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.SystemBarsHolder
import androidx.compose.foundation.layout.WindowInsetsCalls
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.ComposableLambdaCalls
import androidx.compose.ui.Modifier
import androidx.compose.material3.ContentColorCalls
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.items.ClickAction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Shape
import androidx.compose.animation.AnimateColorCalls
import androidx.compose.ui.graphics.Color
import app.compose.ComposeOutlines
import app.theme.LocalAppColors
import app.theme.ColorScheme
import app.theme.local
import androidx.compose.ui.graphics.packedValue
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.runtime.block
import androidx.compose.runtime.defaultsInvalid
import androidx.compose.runtime.shouldExecute

/**
 * Besides one float constant, it holds only the two entry points, each taking the Composer plus
 * the changed and defaults bit masks as trailing arguments.
 */
object SwitchComponents {

    val ItemSpacing = 8f

    /**
     * Bit i of [defaults] set means parameter i (modifier 1, color 2, contentColor 4, shape 8,
     * padding 16, insets 32) was not given and takes its default.
     */
    fun SwitchSurface(
        modifier: Modifier,
        color: Long,
        contentColor: Long,
        shape: Shape,
        padding: PaddingValues,
        insets: WindowInsets,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The colors are vars because the defaults branch may replace them with theme colors; the
        // other parameters get fresh vals on every path.
        var resolvedColor = color
        var resolvedContentColor = contentColor
        composer.startRestartGroup(-1760570176)
        // No parameter is compared with its previous value here; fixed bits are ORed onto changed,
        // so the run or skip decision rests on changed alone.
        val dirty = changed or 0x16c96
        val resolvedModifier: Modifier
        val resolvedShape: Shape
        val resolvedPadding: PaddingValues
        val resolvedInsets: WindowInsets
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            // Every parameter is kept as given when the low bit of changed is set and defaults are
            // still valid.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedShape = shape
                resolvedPadding = padding
                resolvedInsets = insets
            } else {
                // This branch gives each parameter whose bit is set in defaults its default and
                // keeps the ones the caller gave.
                resolvedModifier = if ((defaults and 1) != 0) Modifier else modifier
                val appColors = LocalAppColors.local
                // Example: defaults = 6 sets bits 2 and 4, so both colors come from the
                // ColorScheme (surface and onSurface), while modifier, shape, padding and insets
                // stay as passed.
                if ((defaults and 2) != 0) resolvedColor = (composer.consume(appColors) as ColorScheme).surface.packedValue
                if ((defaults and 4) != 0) resolvedContentColor = (composer.consume(appColors) as ColorScheme).onSurface.packedValue
                resolvedShape = if ((defaults and 8) != 0) SwitchDefaults.shape else shape
                resolvedPadding = if ((defaults and 16) != 0) SwitchDefaults.contentPadding else padding
                val holder = SystemBarsHolder.current(composer)
                // sides is computed even when bit 32 is clear, but it is read only when the insets
                // take their default of system bars limited to those sides.
                val sides = WindowInsetsCalls.Horizontal or 0x20
                resolvedInsets = if ((defaults and 32) != 0) WindowInsetsCalls.only(holder.systemBars, sides) else insets
            }
            composer.endDefaults()
            val density = composer.consume(LocalDensity) as Density
            // Surface gets the resolved shape and colors and zero for both floats; its content is
            // a lambda, remembered under a fixed key, that wraps SwitchSurfaceBody with the
            // insets, padding, content and density.
            SurfaceCalls.Surface(
                resolvedModifier,
                resolvedShape,
                resolvedColor,
                resolvedContentColor,
                0f,
                0f,
                ComposableLambdaCalls.rememberComposableLambda(
                    1774713563,
                    SwitchSurfaceBody(resolvedInsets, resolvedPadding, content, density),
                    composer
                ),
                composer,
                12582966,
                112
            )
        } else {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedShape = shape
            resolvedPadding = padding
            resolvedInsets = insets
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the resolved colors and other values, so a later run
            // starts from them; changed and defaults are passed through unchanged.
            scope.block = SwitchSurfaceRestart(
                resolvedModifier,
                resolvedColor,
                resolvedContentColor,
                resolvedShape,
                resolvedPadding,
                resolvedInsets,
                content,
                changed,
                defaults
            )
        }
    }

    /**
     * Bit i of [defaults] set means parameter i (modifier 1, backgroundColor 16, contentColor 32,
     * interactionSource 64) was not given and takes its default.
     */
    fun Switch(
        modifier: Modifier,
        leadingContent: ComposableLambda,
        trailingContent: ComposableLambda,
        enabled: Boolean,
        backgroundColor: Long,
        contentColor: Long,
        interactionSource: MutableInteractionSource,
        onClick: ClickAction,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var resolvedBackgroundColor = backgroundColor
        var resolvedContentColor = contentColor
        composer.startRestartGroup(-508594596)
        // Unlike in SwitchSurface, enabled and onClick are compared with the slot table: each sets
        // one of two bits (2048 or 1024, 8388608 or 4194304) depending on whether it changed, and
        // the other bits are fixed.
        val dirty = changed or 6 or (if (composer.changed(enabled)) 2048 else 1024) or 0x192000 or
            (if (composer.changedInstance(onClick)) 8388608 else 4194304)
        val resolvedModifier: Modifier
        val resolvedInteractionSource: MutableInteractionSource
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            composer.startDefaults()
            // The same rule as in SwitchSurface applies: with the low bit of changed set and
            // defaults still valid, the given modifier and interaction source are kept.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedInteractionSource = interactionSource
            } else {
                resolvedModifier = if ((defaults and 1) != 0) Modifier else modifier
                val appColors = LocalAppColors.local
                // Example: defaults = 49 (1 + 16 + 32) gives a bare Modifier, primary as the
                // background color and onSurface as the content color, and keeps the caller's
                // interaction source.
                if ((defaults and 16) != 0) resolvedBackgroundColor = (composer.consume(appColors) as ColorScheme).primary.packedValue
                if ((defaults and 32) != 0) resolvedContentColor = (composer.consume(appColors) as ColorScheme).onSurface.packedValue
                // rememberedValue is read on this path whatever bit 64 says; with bit 64 set, an
                // Empty slot creates a new source through ComposeOutlines, and any other slot
                // value is cast and reused.
                val remembered = composer.rememberedValue()
                resolvedInteractionSource = if ((defaults and 64) == 0) interactionSource else (
                    if (remembered === Composer.Empty) ComposeOutlines.rememberInteractionSource(composer) else remembered
                ) as MutableInteractionSource
            }
            composer.endDefaults()
            // The target is the background color while enabled and the content color while
            // disabled, so toggling enabled animates between the two.
            val trackColor = AnimateColorCalls.animateColorAsState(
                if (enabled) resolvedBackgroundColor else resolvedContentColor,
                null,
                composer,
                384,
                10
            )
            // The animated color is provided as the local content color around SwitchContent,
            // which receives the modifier, enabled, interaction source, click action and both
            // content slots.
            ContentColorCalls.provideLocalContentColor(
                (trackColor.value as Color).packedValue,
                ComposableLambdaCalls.rememberComposableLambda(
                    -1636732771,
                    SwitchContent(resolvedModifier, enabled, resolvedInteractionSource, onClick, leadingContent, trailingContent),
                    composer
                ),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedInteractionSource = interactionSource
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SwitchRestart(
                resolvedModifier,
                leadingContent,
                trailingContent,
                enabled,
                resolvedBackgroundColor,
                resolvedContentColor,
                resolvedInteractionSource,
                onClick,
                changed,
                defaults
            )
        }
    }
}
