/*
 * Lazy supplier whose kind selects the work. Kind 0 returns the type alias descriptor's
 * constructors. Any other kind reports whether any parameter of the callable needs multi-field
 * value class flattening.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;

public final class ReflectionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ReflectionSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KProperty<Object>[] kPropertyArr = AbstractTypeAliasDescriptor.j;
                return ((AbstractTypeAliasDescriptor) this.target).getTypeAliasConstructors();
            default:
                boolean z = false;
                List parameters = ((KCallableImpl) this.target).getParameters();
                // An empty parameter list skips the loop and yields false.
                if (parameters == null || !parameters.isEmpty()) {
                    Iterator it = parameters.iterator();
                    while (true) {
                        // The loop stops at the first parameter whose type needs flattening; with
                        // three parameters where only the second matches, it returns true after
                        // checking two.
                        if (!it.hasNext()) {
                            break;
                        } else if (UtilKt.getNeedsMultiFieldValueClassFlattening(((KParameter) it.next()).getType())) {
                            z = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
