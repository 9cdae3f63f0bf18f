/*
 * Accepts an activity when at least one of the given filters matches it, so an empty filter set
 * rejects every activity.
 */
package unnamed

import android.app.Activity

import androidx.window.embedding.ActivityFilter

import java.util.function.Predicate

class ActivityFilterPredicate(
    private val activityFilters: Set<ActivityFilter>
) : Predicate<Activity> {
    override fun test(activity: Activity): Boolean {
        return activityFilters.any { it.matchesActivity(activity!!) }
    }
}
