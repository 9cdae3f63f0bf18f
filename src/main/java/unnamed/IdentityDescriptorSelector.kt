/*
 * Returns the given function descriptor unchanged, wherever a descriptor-to-descriptor function is
 * expected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

internal object IdentityDescriptorSelector
    : (SimpleFunctionDescriptor) -> SimpleFunctionDescriptor {

    override fun invoke(fn: SimpleFunctionDescriptor): SimpleFunctionDescriptor = fn
}
