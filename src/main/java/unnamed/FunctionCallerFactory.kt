/*
 * Builds the reflective caller for calling a Kotlin function through its default-arguments
 * variant. It maps the function descriptor to a JVM signature and looks up the matching default
 * method or constructor in the function's container. It then picks a caller type based on the kind
 * of member and wraps that caller for value classes. Annotation constructors skip the lookup and
 * get a call-by-name caller straight away. The result is null when no default member applies.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.createValueClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.overriddenTreeAsSequence
import kotlin.reflect.jvm.internal.impl.resolve.isMultiFieldValueClass
import kotlin.reflect.jvm.internal.impl.resolve.isValueClass

/**
 * Each call redoes the full lookup from the wrapped function; nothing is cached here.
 */
class FunctionCallerFactory(val function: KFunctionImpl) : Function0<Any?> {
    override fun invoke(): Any? {
        val function = function
        val defaultMethod: Executable? =
            when (val signature = RuntimeTypeMapper.mapSignature(function.descriptor)) {
                is JvmFunctionSignature.KotlinFunction -> {
                    // This check runs before any lookup, so calling it on such a constructor
                    // throws instead of returning null.
                    val containingDeclaration = function.descriptor.containingDeclaration
                    // The primary constructor of a multi-field value class has no default method
                    if (containingDeclaration.isMultiFieldValueClass() && function.descriptor is ConstructorDescriptor && (function.descriptor as ConstructorDescriptor).isPrimary) {
                        throw KotlinReflectionInternalError("${function.descriptor.containingDeclaration} cannot have default arguments")
                    }
                    var descriptor = function.descriptor
                    // An overridden member is only consulted when all of these hold: no parameter
                    // of this function declares a default, the container is a value class, and the
                    // underlying JVM member is static. In every other case the function's own
                    // signature is used.
                    val overriddenDescriptorWithDefaults =
                        if (descriptor.valueParameters.any { it.declaresDefaultValue() }) {
                            null
                        } else if (descriptor.containingDeclaration.isValueClass() && Modifier.isStatic(function.caller.member!!.modifiers)) {
                            // Take the default values from an overridden member that declares them
                            descriptor.overriddenTreeAsSequence(false).find { member ->
                                member.valueParameters.any { it.declaresDefaultValue() }
                            } as? FunctionDescriptor
                        } else {
                            null
                        }
                    if (overriddenDescriptorWithDefaults != null) {
                        val overriddenDefaultImplsSignature =
                            RuntimeTypeMapper.mapSignature(overriddenDescriptorWithDefaults) as JvmFunctionSignature.KotlinFunction
                        // The overridden member's signature is looked up with a third argument of
                        // true. The own-signature lookup below passes true only when the
                        // underlying member is not static.
                        function.container.findDefaultMethod(
                            overriddenDefaultImplsSignature.methodName,
                            overriddenDefaultImplsSignature.methodDesc,
                            true
                        )
                    } else {
                        function.container.findDefaultMethod(
                            signature.methodName,
                            signature.methodDesc,
                            !Modifier.isStatic(function.caller.member!!.modifiers)
                        )
                    }
                }

                is JvmFunctionSignature.KotlinConstructor -> {
                    // Annotation constructors return here. This also skips the value-class
                    // wrapping at the end of the method.
                    if (function.isAnnotationConstructor) {
                        return AnnotationConstructorCaller(
                            function.container.jClass,
                            function.parameters.map { it.name!! },
                            AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                            AnnotationConstructorCaller.Origin.KOTLIN
                        )
                    }

                    // A regular constructor is looked up by the descriptor of its own signature.
                    // The result takes the Constructor branch below.
                    function.container.findDefaultConstructor(signature.constructorDesc)
                }

                is JvmFunctionSignature.FakeJavaAnnotationConstructor -> {
                    // Java annotations have no real constructor. Their element methods provide the
                    // parameter names, and the methods are also handed to the caller.
                    val constructors: List<Method> = signature.methods
                    return AnnotationConstructorCaller(
                        function.container.jClass,
                        constructors.map { it.name },
                        AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                        AnnotationConstructorCaller.Origin.JAVA,
                        constructors
                    )
                }

                else -> null
            }

        // A default member that is neither a Constructor nor a Method, or a null one, gives no
        // caller.
        val caller = when (defaultMethod) {
            is Constructor<*> -> function.c(defaultMethod, function.descriptor, true)
            is Method -> {
                val descriptor = function.descriptor
                // A @JvmStatic function in an object that is not a companion gets a
                // static-in-object caller, and the bound variant is used when the function is
                // bound. Every other method uses the general path below.
                if (descriptor.annotations.findAnnotation(JVM_STATIC) != null && !(descriptor.containingDeclaration as ClassDescriptor).isCompanionObject) {
                    if (function.isBound) {
                        CallerImpl.Method.BoundJvmStaticInObject(defaultMethod)
                    } else {
                        CallerImpl.Method.JvmStaticInObject(defaultMethod)
                    }
                } else {
                    function.d(defaultMethod, function.caller.isBoundInstanceCallWithValueClasses)
                }
            }

            else -> null
        }
        // Wraps the caller for value-class parameters or results when needed. A null caller stays
        // null.
        return caller?.createValueClassAwareCallerIfNeeded(function.descriptor, true)
    }
}
