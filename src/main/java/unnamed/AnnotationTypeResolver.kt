/*
 * Computes the type of a Java annotation when invoked. A descriptor with no qualified name gets an
 * error type. Otherwise the annotation class is resolved by up to three lookups and its default
 * type is returned.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.findNonGenericClassAcrossDependencies
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** TYPE: Lambda */
public class AnnotationTypeResolver(
  private val annotationDescriptor: LazyJavaAnnotationDescriptor
) : Function0<SimpleType> {
  override fun invoke(): SimpleType {
    val fqName = annotationDescriptor.fqName
    val annotation = annotationDescriptor.b
    val context = annotationDescriptor.a
    if (fqName == null) {
      return ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION,
          annotation.toString())
    }
    // The lookups run in order and stop at the first non-null result: the built-in Java-to-Kotlin
    // class mapping, then the class resolved from the annotation through the module class
    // resolver, then a top-level class search across dependencies that is given the not-found
    // classes so the chain ends in a class.
    val annotationClass =
        JavaToKotlinClassMapper.mapJavaToKotlin(fqName, context.module.builtIns)
            ?: annotation.resolve()?.let { context.components.moduleClassResolver.resolveClass(it) }
            ?: context.module.findNonGenericClassAcrossDependencies(
                ClassId.topLevel(fqName),
                context.components.deserializedDescriptorResolver.components.notFoundClasses)
    return annotationClass.defaultType
  }
}
