/*
 * Produces, on each call, the default type of the built-in class whose fully qualified name
 * matches the annotation's, looked up through the resolver context's module built-ins.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class DefaultBuiltInType(private val now : LazyJavaResolverContext, private val arguments : JavaAnnotationDescriptor) :
    Function0<SimpleType> {
    override fun invoke(): SimpleType {
        return now.module.builtIns.getBuiltInClassByFqName(
            arguments.fqName
        ).defaultType
    }
}
