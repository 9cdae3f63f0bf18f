/*
 * Stateless singleton function that returns a NavDestination's integer id, with no checks of its
 * own.
 */
package unnamed

import androidx.navigation.NavDestination
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NavDestinationIdGetter : Lambda<Int>(1), Function1<NavDestination, Int> {
   public override fun invoke(p: NavDestination): Int {
      return p.id
   }
}
