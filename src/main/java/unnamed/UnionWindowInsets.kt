/*
 * Combines two insets by taking the larger of the two values on each side; for example, left
 * insets of 8 and 16 give 16.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Stable
internal class UnionWindowInsets(
    val first: WindowInsets,
    val second: WindowInsets
) : WindowInsets {

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))

    override fun getTop(density: Density) =
        maxOf(first.getTop(density), second.getTop(density))

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))

    override fun getBottom(density: Density) =
        maxOf(first.getBottom(density), second.getBottom(density))

    /**
     * Equality depends on order: the union of a and b does not equal the union of b and a, and
     * hashCode weights second by 31 to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UnionWindowInsets) return false

        return other.first == first && other.second == second
    }

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * Prints both insets joined by the union sign.
     */
    override fun toString() = "($first \u222a $second)"
}
