/*
 * Defers the reflective lookup of one declared field, by name, on a given class until the task is
 * called.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class DeclaredFieldLookup implements Callable {
    public final Class type;
    public final String fieldName;

    public DeclaredFieldLookup(Class cls, String fieldName) {
        this.type = cls;
        this.fieldName = fieldName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws NoSuchFieldException {
        Logger logger = ReflectionUtils.a;
        // Only fields declared on this class itself are found, not inherited ones, and a missing
        // name throws NoSuchFieldException.
        return this.type.getDeclaredField(this.fieldName);
    }
}
