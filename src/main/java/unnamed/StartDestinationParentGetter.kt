/*
 * Returns a destination's parent graph only when the destination is that graph's start
 * destination, otherwise null.
 */
package unnamed

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object StartDestinationParentGetter : (NavDestination) -> NavGraph? {
    override fun invoke(destination: NavDestination): NavGraph? {
        val parent = destination.parent
        return parent?.takeIf { it.startDestinationId == destination.id }
    }
}
