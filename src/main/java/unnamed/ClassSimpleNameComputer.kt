package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

/**
 * Computes the simple name of a class; null for anonymous classes.
 */
class ClassSimpleNameComputer(
    data: KClassImpl<*>.Data,
    private val kClass: KClassImpl<*>
) : Function0<String?> {

    override fun invoke(): String? {
        // Anonymous classes return null before classId is consulted.
        return if (kClass.jClass.isAnonymousClass) {
            null
        } else {
            val id = kClass.classId
            // For local classes the enclosing method is tried before the enclosing constructor,
            // and each name gets a trailing "$". A class with neither keeps what follows the first "$".
            if (id.isLocal) {
                val jClass = kClass.jClass
                val simpleName = jClass.simpleName
                val enclosingMethod = jClass.enclosingMethod
                if (enclosingMethod != null) {
                    return simpleName.substringAfter(enclosingMethod.name + "$")
                }
                val enclosingConstructor = jClass.enclosingConstructor
                if (enclosingConstructor != null) {
                    return simpleName.substringAfter(enclosingConstructor.name + "$")
                }
                return simpleName.substringAfter('$')
            } else {
                // Non-local classes take the short name from classId, not from the Java class.
                val className = id.shortClassName.asString()
                className
            }
        }
    }
}
