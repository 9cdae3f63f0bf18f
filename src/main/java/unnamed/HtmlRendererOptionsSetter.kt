/*
 * Sets descriptor renderer options to produce HTML output and render all modifiers. It is a
 * stateless object, so its single instance can be passed wherever such an options block is
 * expected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat

object HtmlRendererOptionsSetter : Function1<DescriptorRendererOptions, Unit> {
    override fun invoke(descriptorRendererOptions: DescriptorRendererOptions) {
        descriptorRendererOptions.setTextFormat(RenderingFormat.HTML)
        descriptorRendererOptions.setModifiers(DescriptorRendererModifier.ALL)
    }

}
