/*
 * Predicate object that asks the Kotlin reflection internals whether a callable descriptor is a
 * builtin function whose JVM name differs from its Kotlin name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName

object BuiltinJvmNameFilter : Function1<CallableMemberDescriptor, Boolean> {

    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        // The cast throws ClassCastException for any descriptor that is not a
        // SimpleFunctionDescriptor, such as a property descriptor.
        return BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(
            descriptor as SimpleFunctionDescriptor
        )
    }

}
