/*
 * Converts each side's pixel inset to dp using the given density, so window insets can serve as
 * Compose padding. The insets are read again on every call. Equality and hashing use both insets
 * and density, so two instances built from the same pair compare equal.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Stable
class InsetsPaddingValues(
    val insets: WindowInsets,
    val density: Density,
) : PaddingValues {
    /**
     * Left and right take the layout direction and pass it to the insets, while top and bottom do
     * not use it.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        with(density) { insets.getLeft(this, layoutDirection).toDp() }

    override fun calculateTopPadding() =
        with(density) { insets.getTop(this).toDp() }

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        with(density) { insets.getRight(this, layoutDirection).toDp() }

    override fun calculateBottomPadding() =
        with(density) { insets.getBottom(this).toDp() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false

        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString() = "InsetsPaddingValues(insets=$insets, density=$density)"
}
