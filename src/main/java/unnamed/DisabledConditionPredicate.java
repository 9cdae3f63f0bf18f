/*
 * Predicate that accepts JUnit condition evaluation results reporting a disabled outcome; an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.junit.jupiter.api.extension.ConditionEvaluationResult;

public final class DisabledConditionPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((ConditionEvaluationResult) obj).isDisabled();
    }
}
