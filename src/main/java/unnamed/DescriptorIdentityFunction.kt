/*
 * Identity mapper over SimpleFunctionDescriptor. A single shared INSTANCE serves every caller that
 * needs a descriptor-to-descriptor function.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

// Returns the given descriptor unchanged
class DescriptorIdentityFunction : (SimpleFunctionDescriptor) -> SimpleFunctionDescriptor {

    override operator fun invoke(function: SimpleFunctionDescriptor): SimpleFunctionDescriptor {
        return function
    }

    companion object {
        @JvmField
        val INSTANCE = DescriptorIdentityFunction()
    }
}
