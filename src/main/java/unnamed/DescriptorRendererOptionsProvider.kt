/*
 * Returns the wrapped renderer's withOptions result for RendererOptionsConfigurator, cast to
 * DescriptorRendererImpl, on every invocation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

internal class DescriptorRendererOptionsProvider(private val renderer: DescriptorRendererImpl) : () -> DescriptorRendererImpl {
    override fun invoke(): DescriptorRendererImpl =
        this.renderer.withOptions(RendererOptionsConfigurator) as DescriptorRendererImpl
}
