/*
 * Presents measured layout constraints as a box scope that reports its limits in Dp. Pixel values
 * are converted with the density of the subcompose measure scope the scope was built from. Box
 * alignment is delegated to the shared BoxScopeInstance. Equality, hashing and the string form
 * depend only on the density and the constraints.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class BoxWithConstraintsScopeImpl(
    density: SubcomposeMeasureScope,
    constraints: Constraints
) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {

    /**
     * The measure scope is kept only as a Density, which is all the Dp conversions below need.
     */
    private val density: Density = density

    override val constraints: Constraints = constraints

    /**
     * Minimum sizes are converted directly, with no bounded check.
     */
    override val minWidth: Dp
        get() = with(density) { constraints.minWidth.toDp() }
    override val minHeight: Dp
        get() = with(density) { constraints.minHeight.toDp() }

    override val maxWidth: Dp
        get() =
            if (constraints.hasBoundedWidth) {
                with(density) {
                    constraints.maxWidth.toDp()
                }
            } else {
                Dp.Infinity
            }

    override val maxHeight: Dp
        get() =
            if (constraints.hasBoundedHeight) {
                with(density) {
                    constraints.maxHeight.toDp()
                }
            } else {
                Dp.Infinity
            }

    /**
     * Two scopes are equal when both the density and the constraints match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        if (constraints != other.constraints) return false

        return true
    }

    override fun hashCode(): Int {
        // This combines the same two fields as equals with the usual 31 multiplier, so equal
        // scopes get equal hash codes.
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
    }
}
