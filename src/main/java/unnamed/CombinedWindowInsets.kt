/*
 * Combines two WindowInsets by adding them side by side, so a layout padded with it clears both
 * sources at once. Equality and hashing depend only on the ordered pair.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Insets that add up the sides of two other insets. */
@Stable
class CombinedWindowInsets(
    val first: WindowInsets,
    val second: WindowInsets
) : WindowInsets {
    /**
     * Each side is a plain sum, so a left of 8 from first and 16 from second gives 24. Overlapping
     * insets are neither clamped nor merged, so they count twice.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return first.getLeft(density, layoutDirection) +
            second.getLeft(density, layoutDirection)
    }

    override fun getTop(density: Density): Int {
        return first.getTop(density) + second.getTop(density)
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return first.getRight(density, layoutDirection) +
            second.getRight(density, layoutDirection)
    }

    override fun getBottom(density: Density): Int {
        return first.getBottom(density) + second.getBottom(density)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CombinedWindowInsets) return false

        // Order matters: (a, b) equals (b, a) only when a equals b.
        return other.first == first &&
            other.second == second
    }

    override fun hashCode(): Int {
        // Weighting second by 31 keeps swapped pairs from always hashing alike, which matches the
        // order-sensitive equals.
        return first.hashCode() + second.hashCode() * 31
    }

    override fun toString(): String {
        return "($first + $second)"
    }
}
