/*
 * Configures descriptor renderer options in place: setWithDefinedIn(false) drops the defined-in
 * part of the output, and setModifiers(emptySet()) makes the renderer print no modifiers.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererOptionsConfigurer : Function1<DescriptorRendererOptions, Unit> {
    override fun invoke(withOptions: DescriptorRendererOptions) {
        with(DescriptorRenderer.Companion) {
            with(withOptions) {
                setWithDefinedIn(false)
                setModifiers(emptySet())
            }
        }
    }
}
