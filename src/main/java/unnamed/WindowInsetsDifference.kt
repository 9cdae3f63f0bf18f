/*
 * Gives insets equal to one WindowInsets minus another on each side, never below zero: a left of
 * 48 minus 60 yields 0, while 48 minus 20 yields 28. Both operands are queried afresh on every
 * call, so the result follows any change in them.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Stable
private class WindowInsetsDifference(
    val minuend: WindowInsets,
    val subtrahend: WindowInsets
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return (minuend.getLeft(density, layoutDirection) -
                subtrahend.getLeft(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun getTop(density: Density): Int {
        return (minuend.getTop(density) - subtrahend.getTop(density)).coerceAtLeast(0)
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return (minuend.getRight(density, layoutDirection) -
                subtrahend.getRight(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun getBottom(density: Density): Int {
        return (minuend.getBottom(density) - subtrahend.getBottom(density)).coerceAtLeast(0)
    }

    /**
     * Two differences are equal only when both operands are equal in the same order, since a minus
     * b and b minus a are different insets; hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WindowInsetsDifference &&
                other.minuend == minuend &&
                other.subtrahend == subtrahend
    }

    override fun hashCode(): Int {
        return minuend.hashCode() * 31 + subtrahend.hashCode()
    }

    override fun toString(): String {
        return "($minuend - $subtrahend)"
    }
}
