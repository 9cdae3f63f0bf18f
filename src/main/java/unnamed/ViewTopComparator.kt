package unnamed

import android.view.View

/**
 * Compares Views based on their top and bottom coordinates such that the View higher up on the
 * screen comes first; Views with the same top are ordered by their bottom.
 */
class ViewTopComparator : Comparator<View> // expects both Views to exist in the bounds cache

{
    override fun compare(o1: View, o2: View): Int {
        if (o1 === o2) return 0
        val bounds = bounds
        // Throws NullPointerException if either View has no entry in the bounds cache.
        val bounds1 = bounds.get(o1)!!
        val bounds2 = bounds.get(o2)!!
        val c = bounds1.top - bounds2.top
        return if (c == 0) bounds1.bottom - bounds2.bottom else c
    }
}
