/*
 * Tests whether the captured function's JVM signature is one of the special generic signatures
 * that have a JVM representation name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature

class SpecialSignatureFilter(
    private val callable: SimpleFunctionDescriptor,
) : (CallableMemberDescriptor) -> Boolean {

    /**
     * The descriptor argument is not used, so every candidate gets the same answer for a given
     * captured function.
     */
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean =
        callable.computeJvmSignature() in SpecialGenericSignatures.SIGNATURE_TO_JVM_REPRESENTATION_NAME
}
