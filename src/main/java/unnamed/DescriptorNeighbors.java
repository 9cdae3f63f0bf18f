/*
 * Neighbor function for a depth-first walk over callable member descriptors: each node's neighbors
 * are the descriptors it overrides, taken from its original descriptor when useOriginal is set.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class DescriptorNeighbors implements DFS.Neighbors {
    public final boolean useOriginal;

    public DescriptorNeighbors(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public final Iterable getNeighbors(Object obj) {
        Iterable neighbors;
        Collection overridden;
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        int marker = DescriptorUtilsKt.a_6;
        // With useOriginal set, the walk reads overrides from getOriginal() rather than from the
        // descriptor it was handed.
        if (this.useOriginal) {
            descriptor = descriptor != null ? descriptor.getOriginal() : null;
        }
        // A null descriptor and a null overridden collection both give an empty list, so the walk
        // treats the node as a leaf instead of failing.
        if (descriptor == null || (overridden = descriptor.getOverriddenDescriptors()) == null) {
            neighbors = CollectionsKt__CollectionsKt.emptyList();
        } else {
            neighbors = overridden;
        }
        return neighbors;
    }
}
