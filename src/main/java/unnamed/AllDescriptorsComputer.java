/*
 * Deferred producer, as a Kotlin Function0, of a full descriptor list: each invoke asks the held
 * DeserializedClassDescriptor.a_2 object to compute descriptors with the ALL kind filter, the
 * all-names filter and the get-all-descriptors lookup location.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class AllDescriptorsComputer implements Function0
{
    public final DeserializedClassDescriptor.a_2 scope;
    
    public AllDescriptorsComputer(final DeserializedClassDescriptor.a_2 scope) {
        this.scope = scope;
    }
    
    @Override
    public final Object invoke() {
        // No kind or name is excluded, and nothing is cached here, so every call computes the full
        // set again.
        return this.scope.computeDescriptors(DescriptorKindFilter.ALL, MemberScope.Companion_2.getALL_NAME_FILTER(), NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
    }
}
