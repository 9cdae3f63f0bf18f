/*
 * Maps a CallableMemberDescriptor to the sequence from overriddenTreeAsSequence; includeSelf,
 * fixed at construction, decides whether the descriptor itself is included.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class OverriddenDescriptorsFunction(
    private val includeSelf: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val descriptor = p1 as CallableMemberDescriptor
        return DescriptorUtilsKt.overriddenTreeAsSequence(descriptor, includeSelf)
    }
}
