/*
 * When invoked, supplies the class names that the owning lazy Java scope computes with the
 * classifiers kind filter, passing null as the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class LazyClassNamesProvider implements Function0 {
    public final LazyJavaScope owner;

    public LazyClassNamesProvider(LazyJavaScope owner) {
        this.owner = owner;
    }

    public final Object invoke() {
        KProperty<Object>[] kProperty2Arr = LazyJavaScope.l;
        DescriptorKindFilter CLASSIFIERS = DescriptorKindFilter.CLASSIFIERS;
        return this.owner.computeClassNames(CLASSIFIERS, null);
    }
}
