/*
 * Orders two objects by the Number that ComparisonFunction.INSTANCE returns for them, narrowed
 * with intValue(), whose sign decides the order.
 */
package unnamed;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class FunctionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        KDeclarationContainerImpl.Companion companion = KDeclarationContainerImpl.Companion;
        return ((Number) ComparisonFunction.INSTANCE.invoke(obj, obj2)).intValue();
    }
}
