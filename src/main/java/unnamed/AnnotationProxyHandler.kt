/*
 * Annotation instances are served as dynamic proxies through this handler. invoke answers
 * annotationType, hashCode and toString from the stored class and lazy values, so the string and
 * hash are each computed at most once per handler. equals compares with another annotation of the
 * same class member by member, and any other method returns the value stored under its name.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * An [InvocationHandler] for [annotationClass] that answers annotationType, hashCode, toString and equals,
 * and returns the entry of [values] for any other method of the annotation.
 */
class AnnotationProxyHandler(
    @JvmField val annotationClass: Class<*>,
    @JvmField val values: Map<String, Any?>,
    @JvmField val stringValue: Lazy<String>,
    @JvmField val hashCodeValue: Lazy<Int>,
    @JvmField val members: List<Method>
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        when (method.name) {
            "annotationType" -> return annotationClass
            "hashCode" -> return hashCodeValue.value
            "toString" -> return stringValue.value
        }
        // equals is only handled with exactly one argument. A non-annotation, or an annotation of
        // another class, gives false, and each member is read from the other object by reflective
        // invocation.
        if (method.name == "equals" && args != null && args.size == 1) {
            val o = args.single()
            return (o as? Annotation)?.annotationClass?.java == annotationClass &&
                    members.all { m -> valuesEqual(values[m.name], m.invoke(o)) }
        }
        // Only the key is checked here, so a name mapped to null returns null instead of throwing.
        if (method.name !in values) throw KotlinReflectionInternalError("Method is not supported: $method (args: ${args.orEmpty().toList()})")
        return values[method.name]
    }

    /**
     * b comes from the same member of an annotation of the same class, so the casts expect it to
     * have a's array type; arrays compare by content, everything else by ==.
     */
    private fun valuesEqual(a: Any?, b: Any?): Boolean {
        return when (a) {
            is BooleanArray -> a contentEquals (b as BooleanArray)
            is CharArray -> a contentEquals (b as CharArray)
            is ByteArray -> a contentEquals (b as ByteArray)
            is ShortArray -> a contentEquals (b as ShortArray)
            is IntArray -> a contentEquals (b as IntArray)
            is FloatArray -> a contentEquals (b as FloatArray)
            is LongArray -> a contentEquals (b as LongArray)
            is DoubleArray -> a contentEquals (b as DoubleArray)
            is Array<*> -> a contentEquals (b as Array<*>)
            else -> a == b
        }
    }
}
