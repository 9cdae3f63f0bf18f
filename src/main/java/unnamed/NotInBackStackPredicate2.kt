/*
 * Tests whether a destination is absent from the controller's back stack map, returning true when
 * no entry is keyed by the destination's id.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NotInBackStackPredicate2(private val controller: NavController) :
    (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        return !controller.backStackMap.containsKey(destination.id)
    }
}
