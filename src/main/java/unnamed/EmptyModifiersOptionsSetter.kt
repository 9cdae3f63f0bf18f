/*
 * Clears the modifier set on descriptor rendering options, so rendered descriptors show no
 * modifiers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object EmptyModifiersOptionsSetter : (DescriptorRendererOptions) -> Unit {
    override fun invoke(options: DescriptorRendererOptions) {
        options.setModifiers(emptySet())
    }
}
