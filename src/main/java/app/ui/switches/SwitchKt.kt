/*
 * Draws a switch on a Canvas: a rounded track with an outline and a round thumb. Switch turns a
 * Boolean into On or Off and wraps its callback, then hands off to TriStateSwitch. TriStateSwitch
 * adds a minimum touch size and toggle semantics only when there is an action, then adds padding
 * and passes the modifier to SwitchThumbAndTrack. SwitchThumbAndTrack drives the thumb position,
 * the thumb size and three colors from the state, then paints them. Default colors come from the
 * shared AppSwitchDefaults.colors field, which is filled from LocalAppColors on first use.
 */
package app.ui.switches

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = LocalAppColors.current.let { appColors ->
        // The default colors are built once and cached
        AppSwitchDefaults.colors ?: SwitchColors(
            appColors.accentColor,
            androidx.compose.ui.graphics.Color.Transparent,
            appColors.contentColor,
            androidx.compose.ui.graphics.Color.Transparent,
            appColors.contentColor,
            appColors.contentColor
        ).also { AppSwitchDefaults.colors = it }
    },
    thumbPadding: Float = AppSwitchDefaults.thumbPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only On or Off come out of this mapping, so a plain Switch never shows the shrunken
    // Indeterminate thumb.
    val toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
    // The action always reports the opposite of the current value: checked = true calls
    // onCheckedChange(false). A null callback gives a null action, which makes TriStateSwitch drop
    // click handling.
    val action: (() -> Unit)? = if (onCheckedChange != null) {
        { onCheckedChange(!checked) }
    } else {
        null
    }
    TriStateSwitch(
        state = toggleableState,
        action = action,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        thumbPadding = thumbPadding,
        interactionSource = interactionSource
    )
}

@Composable
fun TriStateSwitch(
    state: ToggleableState,
    action: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = LocalAppColors.current.let { appColors ->
        // The default colors are built once and cached
        AppSwitchDefaults.colors ?: SwitchColors(
            appColors.accentColor,
            androidx.compose.ui.graphics.Color.Transparent,
            appColors.contentColor,
            androidx.compose.ui.graphics.Color.Transparent,
            appColors.contentColor,
            appColors.contentColor
        ).also { AppSwitchDefaults.colors = it }
    },
    thumbPadding: Float = AppSwitchDefaults.thumbPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // Chain order matters: the touch size and toggle come before the padding, so the padding lies
    // inside the clickable area.
    val switchModifier = modifier.then(
        if (action != null) {
            // Grows the switch to the minimum touch target only when it can be clicked.
            Modifier.minimumInteractiveComponentSize()
        } else {
            Modifier
        }
    ).then(
        if (action != null) {
            // Passing enabled = false keeps the semantics but ignores clicks. Role.Checkbox is
            // what accessibility services announce.
            Modifier.triStateToggleable(
                state = state,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = RippleDiameter / 2),
                enabled = enabled,
                role = Role.Checkbox,
                onClick = action
            )
        } else {
            Modifier
        }
    ).then(Modifier.padding(DefaultPadding))

    SwitchThumbAndTrack(
        modifier = switchModifier,
        state = state,
        enabled = enabled,
        colors = colors,
        thumbPadding = thumbPadding
    )
}

@Composable
fun SwitchThumbAndTrack(
    modifier: Modifier,
    state: ToggleableState,
    enabled: Boolean,
    colors: SwitchColors,
    thumbPadding: Float
) {
    // Both float animations below follow this one transition, so the thumb position and size
    // change from the same state change.
    val transition = updateTransition(state)
    // 0 puts the thumb at the left end and 1 at the right end. Indeterminate keeps the thumb on
    // the right, like On.
    val thumbOffset = transition.animateFloat(
        transitionSpec = {
            when {
                // Leaving Off slides over 100 ms, and entering Off jumps after a 100 ms delay.
                // Between On and Indeterminate the target is 1 either way, so the spring has
                // nothing to move.
                initialState == ToggleableState.Off -> tween(100)
                targetState == ToggleableState.Off -> snap(100)
                else -> spring()
            }
        }
    ) {
        when (it) {
            ToggleableState.On -> 1.0f
            ToggleableState.Off -> 0.0f
            ToggleableState.Indeterminate -> 1.0f
        }
    }
    // Equals 1 only in Indeterminate, where it halves the thumb radius during drawing.
    val shrinkProgress = transition.animateFloat(
        transitionSpec = {
            when {
                // Coming from Off the size jumps at once, and going to Off it jumps after 100 ms.
                // Between On and Indeterminate it eases over 100 ms.
                initialState == ToggleableState.Off -> snap()
                targetState == ToggleableState.Off -> snap(100)
                else -> tween(100)
            }
        }
    ) {
        when (it) {
            ToggleableState.On, ToggleableState.Off -> 0.0f
            ToggleableState.Indeterminate -> 1.0f
        }
    }
    val drawingCache = remember { DrawingCache() }
    // Colors fade in faster than they fade out
    val trackColor = animateColorAsState(
        when (state) {
            // Indeterminate reuses the checked colors for the track, thumb and border. The only
            // visible difference is the smaller thumb.
            ToggleableState.On -> colors.checkedTrackColor
            ToggleableState.Off -> colors.uncheckedTrackColor
            ToggleableState.Indeterminate -> colors.checkedTrackColor
        },
        tween(if (state == ToggleableState.Off) 100 else 50)
    )
    val thumbColor = animateColorAsState(
        when (state) {
            ToggleableState.On -> colors.checkedThumbColor
            ToggleableState.Off -> colors.uncheckedThumbColor
            ToggleableState.Indeterminate -> colors.checkedThumbColor
        },
        tween(if (state == ToggleableState.Off) 100 else 50)
    )
    val borderColor = animateColorAsState(
        when (state) {
            ToggleableState.On -> colors.checkedBorderColor
            ToggleableState.Off -> colors.uncheckedBorderColor
            ToggleableState.Indeterminate -> colors.checkedBorderColor
        },
        tween(if (state == ToggleableState.Off) 100 else 50)
    )
    // The layout block measures the content with the incoming constraints and places it at the
    // origin with its measured size.
    Canvas(
        modifier.size(ToggleSize).layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    ) {
        // Half the height as the corner radius makes both ends of the track semicircles. The same
        // value is the thumb's distance from the ends.
        val radius = size.height / 2
        val corner = CornerRadius(radius)
        // The fill is drawn first so the border stroke paints over its edge.
        drawRoundRect(color = trackColor.value, cornerRadius = corner)
        drawRoundRect(
            color = borderColor.value,
            cornerRadius = corner,
            style = Stroke(width = StrokeWidth.toPx())
        )
        // The thumb shrinks to half its full radius as shrinkProgress goes from 0 to 1
        // (Indeterminate). For example, a radius of 12px and a thumbPadding of 4px give 8px, or
        // 4px when Indeterminate. thumbPadding is read as dp.
        val thumbRadius = (radius - thumbPadding.dp.toPx()) * (1f - shrinkProgress.value / 2)
        // The centre x moves from radius to width minus radius as thumbOffset goes from 0 to 1,
        // and it stays vertically centred.
        drawCircle(
            color = thumbColor.value,
            radius = thumbRadius,
            center = Offset(radius + (size.width - 2 * radius) * thumbOffset.value, radius)
        )
    }
}

/**
 * The ripple uses half of this value, 20dp, and is unbounded, so it can spread past the switch
 * bounds.
 */
val RippleDiameter: Dp = 40.0.dp
val DefaultPadding: Dp = 2.dp
val ToggleSize: Dp = 20.dp
/**
 * The border width is tied to DefaultPadding, so changing the padding also changes the outline
 * thickness.
 */
val StrokeWidth: Dp = DefaultPadding
