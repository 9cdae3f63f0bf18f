/*
 * Memoizes the slots of a lazy staggered grid. invoke returns the last result while the
 * constraints and the density value stay the same; otherwise it calls slotsFactory and stores the
 * new slots together with the inputs that produced them.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class CachedStaggeredGridSlotsProvider(private val slotsFactory: (Density, Constraints) -> LazyStaggeredGridSlots) :
    LazyGridStaggeredGridSlotsProvider {
    var cachedSlots: LazyStaggeredGridSlots? = null
    var cachedConstraints: Constraints = Constraints()
    var cachedDensity: Float = 0.toFloat()


    override fun invoke(
        density: Density,
        constraints: Constraints
    ): LazyStaggeredGridSlots {
        // Only density.density is compared, so a Density that differs only in font scale still
        // gets the cached slots. The null check makes the very first call always build.
        return if (cachedSlots != null && cachedConstraints == constraints && cachedDensity == density.density) {
            cachedSlots!!
        } else {
            cachedConstraints = constraints
            cachedDensity = density.density
            val newSlots = slotsFactory.invoke(density, constraints)
            cachedSlots = newSlots
            return newSlots
        }
    }
}
