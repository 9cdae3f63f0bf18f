/*
 * Predicate over callable descriptors that answers true only for functions whose computed JVM
 * signature is listed among the signatures with erased value parameters.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature

object ErasedSignatureFilter : (Any) -> Any {
    override fun invoke(value: Any): Any {
        // Any argument that is not a CallableMemberDescriptor makes this cast throw
        // ClassCastException.
        val descriptor = value as CallableMemberDescriptor
        val builtinSignatures = BuiltinMethodsWithSpecialGenericSignature
        var erased = false
        if ((descriptor is FunctionDescriptor) && (SpecialGenericSignatures.ERASED_VALUE_PARAMETERS_SIGNATURES.contains(descriptor.computeJvmSignature()))) {
            erased = true
        }
        // The Boolean result is returned boxed as Any to fit the function type.
        return erased
    }
}
