/*
 * Placement block that delegates to the shared bounds node's approachPlaceMatchInTransition,
 * passing the current placement scope and the placeable captured at construction.
 */
package unnamed

import androidx.compose.animation.SharedBoundsNode
import androidx.compose.ui.layout.Placeable

class SharedBoundsPlacementLambda(private val first: SharedBoundsNode, private val second: Placeable) :
    (Placeable.PlacementScope) -> Unit {
override fun invoke(p1: Placeable.PlacementScope): Unit =
        first.approachPlaceMatchInTransition(
            p1,
            second
        )


}
