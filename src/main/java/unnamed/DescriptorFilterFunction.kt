package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/**
 * Mode 0 accepts everything, any other mode returns the given descriptor itself.
 */
class DescriptorFilterFunction(private val kind: Int) : (Any?) -> Any? {
    companion object {
        val ALWAYS_TRUE = DescriptorFilterFunction(0)
        val SELECT_MOST_SPECIFIC = DescriptorFilterFunction(1)
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Mode 0 returns a Boolean. Other modes cast, so an argument that is not a
            // CallableDescriptor throws.
            0 -> true
            else -> p1 as CallableDescriptor
        }
    }
}
