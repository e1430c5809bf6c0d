// Stand-in for Compose foundation's size modifiers (androidx.compose.foundation.layout.fillMaxWidth, height, heightIn, size, width, defaultMinSize, fillMaxSize), called in compiled form with the sizes in dp as plain numbers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object SizeModifiers {
    /** modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** FillWholeMaxSize: the element Modifier.fillMaxSize() appends to the empty modifier. */
    val fillWholeMaxSize: FillElement get() = Modifier.fillMaxSize() as FillElement

    /** modifier.height(height.dp) */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** modifier.height(height.dp), the height a whole dp value */
    @JvmStatic
    fun height(modifier: Modifier, height: Int): Modifier = height(modifier, height.toFloat())

    /** modifier.defaultMinSize(size.width, size.height) */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, size: DpSize): Modifier = modifier.defaultMinSize(size.width, size.height)

    /** modifier.heightIn(min.dp, max.dp); NaN stands for Dp.Unspecified */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** modifier.heightIn(min.dp, max.dp), the minimum a whole dp value */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Int, max: Float): Modifier = heightIn(modifier, min.toFloat(), max)

    /** modifier.size(size.dp) */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** modifier.width(width.dp) */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
