/*
 * Holds a tab's left edge, width and content width in Dp, and compares them by value so that
 * positions from separate layout passes match when equal.
 */
package ui.tabs

import androidx.compose.ui.unit.Dp

class TabPosition(
    val left: Dp,
    val width: Dp,
    val contentWidth: Dp
) {

    /**
     * Computed on each read rather than stored, so equals and hashCode leave it out while toString
     * still prints it.
     */
    val right: Dp
        get() = left + width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        return left == other.left &&
                width == other.width &&
                contentWidth == other.contentWidth
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        // Combines all three compared fields with the 31 multiplier, consistent with equals.
        result = 31 * result + width.hashCode()
        result = 31 * result + contentWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabPosition(" +
                "left=$left, " +
                "right=$right, " +
                "width=$width, " +
                "contentWidth=$contentWidth" +
                ")"
    }
}
