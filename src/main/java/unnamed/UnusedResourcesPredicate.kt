/*
 * Predicate on Resources that returns false for every instance.
 */
package unnamed

import android.content.res.Resources

class UnusedResourcesPredicate : (Resources) -> Boolean {
    override fun invoke(p1: Resources): Boolean {
        return false
    }
}
