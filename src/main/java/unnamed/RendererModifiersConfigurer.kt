/*
 * Configures a descriptor renderer to print every declaration modifier except annotations.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererModifiersConfigurer : (DescriptorRendererOptions) -> Unit {
    override fun invoke(options: DescriptorRendererOptions) =
        options.run { setModifiers(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS) }
}
