/*
 * Adapts a descriptor renderer into a plain function from a Kotlin type to its rendered string, so
 * it can be passed wherever a type-to-text lambda is expected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class RendererTypeMapper(private val renderer: DescriptorRendererImpl) : (KotlinType) -> String {
    override fun invoke(type: KotlinType): String =
        with(DescriptorRendererImpl.c) {
            renderer.renderType(type)
        }
}
