/*
 * For each class passed to accept, checks through JUnit's Preconditions that it differs from the
 * stored target class, failing with an error built from the target class and field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import org.junit.platform.commons.util.Preconditions;

public final class ClassFieldPrecondition implements Consumer {
    public final Class targetClass;
    public final Field field;

    public ClassFieldPrecondition(Class cls, Field field) {
        this.targetClass = cls;
        this.field = field;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Class cls = (Class) obj;
        // The error object is created on every call, even when the check passes.
        Preconditions.condition(!cls.equals(this.targetClass), new FieldTypeMismatchError(this.targetClass, this.field));
    }
}
