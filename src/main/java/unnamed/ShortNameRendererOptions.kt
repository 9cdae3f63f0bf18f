/*
 * Configures descriptor rendering to use short classifier names and to render parameter names only
 * for parameters that are not synthesized.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy

class ShortNameRendererOptions private constructor() : Function1<DescriptorRendererOptions, Unit> {

    public override fun invoke(options: DescriptorRendererOptions) {
        options.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE)
        options.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED)
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        val DEFAULT: ShortNameRendererOptions = ShortNameRendererOptions()
    }
}
