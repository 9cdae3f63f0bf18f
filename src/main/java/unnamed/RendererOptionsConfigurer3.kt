/*
 * Sets a descriptor renderer's options to render every modifier by passing
 * DescriptorRendererModifier.ALL.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererOptionsConfigurer3 : (DescriptorRendererOptions) -> Unit {
    override fun invoke(options: DescriptorRendererOptions): Unit {
        options.setModifiers(DescriptorRendererModifier.ALL)
    }
}
