/*
 * Returns a destination's parent graph only when the destination is that graph's start
 * destination. Otherwise it returns null, and a destination with no parent also gets null.
 */
package unnamed

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object StartDestinationParentFinder : Function1<NavDestination, NavGraph?> {
    override fun invoke(it: NavDestination): NavGraph? {
        val parent = it.parent
        return if (parent != null && parent.startDestinationId == it.id) it.parent else null
    }
}
