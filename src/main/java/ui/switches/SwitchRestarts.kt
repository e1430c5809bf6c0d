/*
 * Holds restart functions for the two switch composables. Each class captures every argument of
 * one call, and when the composer invokes it as a (Composer, Int) function, it calls the
 * composable again with those saved values. The file-level suppression allows references that
 * Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.switches

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Reruns [SwitchComponents.SwitchSurface] with the values of the last run when its scope recomposes. */
class SwitchSurfaceRestart(
    val modifier: Modifier,
    val color: Long,
    val contentColor: Long,
    val shape: Shape,
    val padding: PaddingValues,
    val insets: WindowInsets,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. The saved changed flags get bit 0 set and pass through
     * updateChangedFlags, which Compose's changed-flag convention reads as a forced rerun;
     * defaults passes unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        SwitchComponents.SwitchSurface(modifier, color, contentColor, shape, padding, insets, content, composer, updateChangedFlags(changed or 1), defaults)
}

/** Reruns [SwitchComponents.Switch] with the values of the last run when its scope recomposes. */
class SwitchRestart(
    val modifier: Modifier,
    val leadingContent: ComposableLambda,
    val trailingContent: ComposableLambda,
    val enabled: Boolean,
    val backgroundColor: Long,
    val contentColor: Long,
    val interactionSource: MutableInteractionSource,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same pattern for Switch: all eight captured arguments go back in their original order, with
     * changed or 1 passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        SwitchComponents.Switch(
            modifier, leadingContent, trailingContent, enabled, backgroundColor, contentColor, interactionSource, onClick,
            composer, updateChangedFlags(changed or 1), defaults,
        )
}
