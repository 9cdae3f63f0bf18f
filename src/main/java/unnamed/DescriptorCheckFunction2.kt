/*
 * One function object whose integer case picks the check: case 0 returns 0 for any input, case 1
 * checks an equals-style operator on a FunctionDescriptor, and every other case returns the JVM
 * descriptor string of a Class. Case 1 returns null when the check passes and an error message
 * when it fails. The companion keeps one shared instance per case, so callers can use those
 * instead of building new ones.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks

/**
 * _case is fixed at construction, and invoke casts the input to whatever type that case expects,
 * so the wrong input type throws a ClassCastException.
 */
class DescriptorCheckFunction2(private val _case: Int): Function1<Any, Any?> {
    override fun invoke(input: Any): Any? {
        when(this._case) {
            0 -> {
                return 0
            }
            1 -> {
                val functionDescriptor = input as FunctionDescriptor
                val operatorChecks = OperatorChecks.INSTANCE
                val n = functionDescriptor.containingDeclaration
                // A function declared directly in Any passes, so the result is null.
                if (n is ClassDescriptor && KotlinBuiltIns.isAny(n) as Boolean) {
                    return null
                }
                else {
                    // Otherwise the function passes if any function it overrides is declared in
                    // Any; with no overrides it goes straight to the value-class fallback below.
                    val overs = functionDescriptor.overriddenDescriptors
                    if(!overs.isEmpty()) {
                        val iterator: Iterator<*> = overs.iterator()

                        var next: Any?
                        do {
                            if (!iterator.hasNext()) {
                                // Once no override comes from Any, a typed equals inside a value
                                // class is still accepted.
                                if(DescriptorUtilKt.isTypedEqualsInValueClass(functionDescriptor)) {
                                    return null
                                }
                                else {
                                    // The base sentence alone is the message for an ordinary
                                    // class; value classes get an extra suggestion appended.
                                    val sb = StringBuilder()
                                    sb.append("must override ''equals()'' in Any")
                                    val c = functionDescriptor.containingDeclaration
                                    if(InlineClassesUtilsKt.isValueClass(c)) {
                                        // The suggested parameter type is the class's default type
                                        // with its type arguments replaced by star projections and
                                        // rendered with short names, so a generic value class
                                        // shows stars for its arguments.
                                        sb.append(" or define ''equals(other: ${DescriptorRenderer.SHORT_NAMES_IN_TYPES.renderType(
                                            TypeUtilsKt.replaceArgumentsWithStarProjections((functionDescriptor.containingDeclaration as ClassDescriptor).defaultType)
                                        )}): Boolean''")
                                    }
                                    return sb.toString()
                                }
                            }
                            // Each pass takes one overridden function and passes the check as soon
                            // as one is owned by Any; otherwise the loop keeps going until the
                            // iterator runs out.
                            next = iterator.next()
                            val d = next as FunctionDescriptor
                            val n2 = d.containingDeclaration
                            if(n2 is ClassDescriptor && KotlinBuiltIns.isAny(n2) as Boolean) {
                                return null
                            }

                            next = null
                        } while (next == null)
                    }
                    else {
                        // This is the same fallback as after the loop, reached when the function
                        // overrides nothing at all.
                        if(DescriptorUtilKt.isTypedEqualsInValueClass(functionDescriptor)) {
                            return null
                        }
                        else {
                            val sb = StringBuilder()
                            sb.append("must override ''equals()'' in Any")
                            val c = functionDescriptor.containingDeclaration
                            if(InlineClassesUtilsKt.isValueClass(c)) {
                                sb.append(" or define ''equals(other: ${DescriptorRenderer.SHORT_NAMES_IN_TYPES.renderType(
                                    TypeUtilsKt.replaceArgumentsWithStarProjections((functionDescriptor.containingDeclaration as ClassDescriptor).defaultType)
                                )}): Boolean''")
                            }
                            return sb.toString()
                        }
                    }

                    return null
                }
            }
            else -> {
                // Case 2, used by descCheck, lands here, as would any case other than 0 and 1.
                val cls = input as Class<*>
                return ReflectClassUtilKt.getDesc(cls)
            }
        }
    }
    companion object {
        /**
         * classIdCheck uses case 0 and so returns 0 for every input; descCheck takes the Class
         * branch and operatorCheck the equals check.
         */
        val classIdCheck = DescriptorCheckFunction2(0)
        val descCheck = DescriptorCheckFunction2(2)
        val operatorCheck = DescriptorCheckFunction2(1)
    }
}
