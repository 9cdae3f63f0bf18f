/*
 * Builds a predicate that is true for destinations whose id is absent from the map's keys.
 */
package unnamed

import androidx.navigation.NavDestination

fun notInBackStack(backStackMap: Map<Int, *>): (NavDestination) -> Boolean = { destination ->
    !backStackMap.containsKey(destination.id)
}
