/*
 * Builds, for one compiled Kotlin class, a container of its member annotations, property constants
 * and annotation default values. invoke creates three empty maps keyed by member signature and
 * hands them to the loader's member visitor. It then walks the class members using the loader's
 * cached file content. Each call starts with fresh maps, so entries from different classes never
 * mix.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.`AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1`
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

class AnnotationContainerBuilder<A : Any, C : Any>(
    private val loader: AbstractBinaryClassAnnotationAndConstantLoader<A, C>,
) : (KotlinJvmBinaryClass) -> AnnotationsContainerWithConstants<A, C> {

    override fun invoke(kotlinClass: KotlinJvmBinaryClass): AnnotationsContainerWithConstants<A, C> {
        val memberAnnotations = HashMap<MemberSignature, MutableList<A>>()
        val propertyConstants = HashMap<MemberSignature, C>()
        val annotationDefaults = HashMap<MemberSignature, C>()

        // The visitor fills memberAnnotations, annotationDefaults and propertyConstants while members
        // are visited.
        val memberVisitor =
            `AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1`(
                loader,
                memberAnnotations,
                kotlinClass,
                annotationDefaults,
                propertyConstants,
            )
        // visitMembers takes the cached content as its second argument, so it must be fetched
        // before the walk starts.
        val cachedFileContent = loader.getCachedFileContent(kotlinClass)
        kotlinClass.visitMembers(memberVisitor, cachedFileContent)

        // The container is built only after visitMembers returns, so it wraps the same maps
        // holding every entry the visitor added.
        return AnnotationsContainerWithConstants(
            memberAnnotations,
            propertyConstants,
            annotationDefaults,
        )
    }
}
