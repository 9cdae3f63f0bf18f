package unnamed

import android.app.Activity

import com.urbanairship.Predicate
import com.urbanairship.android.layout.environment.DefaultViewEnvironment

/**
 * Matches only the activity held by the view environment.
 */
class ActivityPredicate(
    @JvmField val environment: DefaultViewEnvironment,
) : Predicate<Any?> {
    override fun apply(t: Any?): Boolean {
        // A non-Activity argument throws ClassCastException instead of returning false.
        val activityToCheck = t as Activity
        // Identity comparison: only that exact instance matches.
        return activityToCheck === environment.a
    }
}
