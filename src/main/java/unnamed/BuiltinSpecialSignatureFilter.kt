/*
 * Accepts a callable descriptor only when it is a built-in that has special generic signature
 * info.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

object BuiltinSpecialSignatureFilter : (CallableMemberDescriptor) -> Boolean {
    /**
     * The && stops non-built-ins before the signature lookup runs.
     */
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean =
        KotlinBuiltIns.isBuiltIn(descriptor) &&
            BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(descriptor) != null
}
