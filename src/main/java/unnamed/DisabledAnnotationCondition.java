/*
 * JUnit execution condition that disables a test class or method when @Disabled is found on its
 * element, and otherwise reports it enabled with one shared result.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

import org.junit.jupiter.api.Disabled;
import org.junit.jupiter.api.extension.ConditionEvaluationResult;
import org.junit.jupiter.api.extension.ExecutionCondition;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.platform.commons.util.AnnotationUtils;

public final class DisabledAnnotationCondition implements ExecutionCondition {
    public static final ConditionEvaluationResult enabledResult = ConditionEvaluationResult.enabled("@Disabled is not present");

    public DisabledAnnotationCondition() {
    }

    @Override
    public final ConditionEvaluationResult evaluateExecutionCondition(ExtensionContext extensionContext) {
        // An absent element becomes null here.
        AnnotatedElement annotatedElement = (AnnotatedElement) extensionContext.getElement().orElse(null);
        // A found annotation is turned into the result by DisabledResultMapper; if none is found,
        // the shared enabledResult is returned.
        return (ConditionEvaluationResult) AnnotationUtils.findAnnotation(annotatedElement, Disabled.class).map(new DisabledResultMapper(this, annotatedElement)).orElse(enabledResult);
    }
}
