/*
 * Predicate over activities that accepts every Activity it is given.
 */
package unnamed

import android.app.Activity
import com.urbanairship.Predicate

class AnyActivityPredicate : Predicate<Activity> {
    override fun apply(activity: Activity): Boolean = true
}
