/*
 * A Predicate that picks its test by kind: 0 matches a Class through ClassMatcher, and any other
 * kind applies ChecklistDpOffsetFunction and unboxes the Boolean it returns.
 */
package unnamed;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public SwitchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ClassMatcher) this.target).matches((Class) obj);
            default:
                // The function's result must be a Boolean; any other result fails the cast.
                return ((Boolean) ((ChecklistDpOffsetFunction) this.target).invoke(obj)).booleanValue();
        }
    }
}
