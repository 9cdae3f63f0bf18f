/*
 * Builds a lazy type parameter descriptor for a Java type parameter, or returns null when
 * resolver.d has no entry for it. Example: resolver.c is 2 and the lookup yields 1, so the
 * descriptor gets index 3. Its context is a child of resolver.a that carries resolver.b's
 * annotations as default type qualifiers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.child
import kotlin.reflect.jvm.internal.impl.load.java.lazy.copyWithNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

class TypeParameterDescriptorFactory(
    private val resolver: LazyJavaTypeParameterResolver,
) : (JavaTypeParameter) -> LazyJavaTypeParameterDescriptor? {

    override fun invoke(typeParameter: JavaTypeParameter): LazyJavaTypeParameterDescriptor? {
        return resolver.d[typeParameter]?.toInt()?.let { index ->
            LazyJavaTypeParameterDescriptor(
                resolver.a.child(this.resolver).copyWithNewDefaultTypeQualifiers(resolver.b.annotations),
                typeParameter, resolver.c + index, resolver.b
            )
        }
    }
}
