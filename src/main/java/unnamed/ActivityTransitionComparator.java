/*
 * Orders activity transitions by activity type and, when those tie, by transition type, both
 * ascending; two transitions with the same pair of types compare equal.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator
        implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        ActivityTransition activityTransition = (ActivityTransition)object;
        ActivityTransition activityTransition2 = (ActivityTransition)object2;
        // Both arguments must be non-null, because the precondition check throws before any type
        // is read.
        Preconditions.checkNotNull((Object)activityTransition);
        Preconditions.checkNotNull((Object)activityTransition2);
        int activityType = activityTransition.getActivityType();
        int activityType2 = activityTransition2.getActivityType();
        if (activityType != activityType2) {
            return activityType < activityType2 ? -1 : 1;
        }
        // Reached only when the activity types match. For example, transition types 1 and 0 give
        // 1, because 1 < 0 is false.
        int transitionType = activityTransition.getTransitionType();
        int transitionType2 = activityTransition2.getTransitionType();
        if (transitionType == transitionType2) {
            return 0;
        }
        return transitionType < transitionType2 ? -1 : 1;
    }
}
