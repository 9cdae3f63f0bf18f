/*
 * Serves as a Kotlin Function0 that, on each invoke, recomputes annotations from the stored
 * callable's descriptor through UtilKt.computeAnnotations and returns them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;

public final class AnnotationsComputer implements Function0 {
    public final KCallableImpl callable;

    public AnnotationsComputer(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        return UtilKt.computeAnnotations(this.callable.getDescriptor());
    }
}
