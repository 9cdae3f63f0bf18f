/*
 * Sets descriptor rendering options to omit the declaring container, every modifier and all
 * supertypes from the rendered output.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererOptionsConfigurer2 : Function1<DescriptorRendererOptions, Unit> {

    override fun invoke(options: DescriptorRendererOptions) {
        options.setWithDefinedIn(false)
        options.setModifiers(emptySet())
        options.setWithoutSuperTypes(true)
    }
}
