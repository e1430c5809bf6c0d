package app.ui.tabbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ui.switches.SwitchComponents
import ui.switches.SwitchDefaults

/**
 * The main screen's bottom tab bar (compiled form: the caller hands in the composer). A null
 * argument, or a colour of 0L (what a compiled call passes for one it leaves out), takes the bar's
 * default; the others are kept.
 */
fun TabBar(
    modifier: Modifier?,
    color: Long,
    contentColor: Long,
    shape: Shape?,
    padding: PaddingValues?,
    insets: WindowInsets?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) = SwitchComponents.SwitchSurface(
    modifier ?: Modifier,
    color,
    contentColor,
    shape ?: SwitchDefaults.shape,
    padding ?: SwitchDefaults.contentPadding,
    insets ?: WindowInsets(0, 0, 0, 0),
    content,
    composer,
    changed,
    defaultsOf(modifier == null, color == 0L, contentColor == 0L, shape == null, padding == null, insets == null),
)

/** One tab of [TabBar]: [icon] and [label], selectable, in the animated content colour; defaults as [TabBar]'s. */
fun TabBarItem(
    modifier: Modifier?,
    icon: Any,
    label: Any,
    selected: Boolean,
    color: Long,
    contentColor: Long,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = SwitchComponents.Switch(
    modifier ?: Modifier,
    lambdaOf(-1201442151, icon, composer),
    lambdaOf(-1201442120, label, composer),
    selected,
    color,
    contentColor,
    interactionSource ?: MutableInteractionSource(),
    onClick,
    composer,
    changed,
    defaultsOf(modifier == null, false, false, false, color == 0L, contentColor == 0L, interactionSource == null),
)

/** A slot given either as a composable lambda object or as a `@Composable () -> Unit`. */
private fun lambdaOf(key: Int, value: Any, composer: Composer): ComposableLambda =
    value as? ComposableLambda ?: composableLambda(composer, key, true, value)

/** The defaults mask of a compiled call: bit i set for each parameter i that was left out. */
private fun defaultsOf(vararg leftOut: Boolean): Int =
    leftOut.foldIndexed(0) { index, mask, out -> if (out) mask or (1 shl index) else mask }
