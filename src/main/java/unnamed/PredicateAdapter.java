/*
 * Wraps an ItemFilterPredicate as a java.util.function.Predicate by calling it and unboxing the
 * result; a null or non-Boolean result fails at the cast or the unboxing.
 */
package unnamed;

import com.callarix.holidays.ui.activity.SideMenuActivity;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final ItemFilterPredicate function;

    public PredicateAdapter(ItemFilterPredicate function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object object) {
        SideMenuActivity.Companion companion = SideMenuActivity.Companion;
        return (Boolean) this.function.invoke(object);
    }
}
