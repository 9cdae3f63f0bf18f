/*
 * Builds the log text that reports how one execution condition was evaluated. Because it is a
 * Supplier, the formatting runs only when get is called, not when the object is created.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.api.extension.ConditionEvaluationResult;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.execution.ConditionEvaluator;
import org.junit.platform.commons.logging.Logger;

public final class ConditionEvaluationLogger implements Supplier {
    public final Class conditionClass;
    public final ExtensionContext context;
    public final ConditionEvaluationResult result;



    public ConditionEvaluationLogger(Class conditionClass, ExtensionContext context, ConditionEvaluationResult result) {
        this.conditionClass = conditionClass;
        this.context = context;
        this.result = result;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Logger logger = ConditionEvaluator.a;
        // getElement returns an Optional and get is called without a check, so a context with no
        // element throws NoSuchElementException here. The result is inserted through its toString.
        return String.format("Evaluation of condition [%s] on [%s] resulted in: %s", this.conditionClass.getName(), this.context.getElement().get(), this.result);
    }
}
