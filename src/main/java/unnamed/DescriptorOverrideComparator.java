/*
 * Singleton Kotlin Function2 over two declaration descriptors that answers Boolean.FALSE for every
 * pair passed to it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;

public final class DescriptorOverrideComparator implements Function2 {
    /**
     * The class holds no state, so every caller can reuse the one shared INSTANCE.
     */
    public static final DescriptorOverrideComparator INSTANCE = new DescriptorOverrideComparator();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeclarationDescriptor p1 = (DeclarationDescriptor) obj;
        DeclarationDescriptor p2 = (DeclarationDescriptor) obj2;
        DescriptorEquivalenceForOverrides descriptorEquivalenceForOverrides = DescriptorEquivalenceForOverrides.INSTANCE;
        return Boolean.FALSE;
    }
}
