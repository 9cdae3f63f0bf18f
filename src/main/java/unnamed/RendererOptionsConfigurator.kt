/*
 * Adds the extension-function and context-function-parameter type annotations to a descriptor
 * renderer's excluded annotation classes, so rendered types leave those markers out.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererOptionsConfigurator : Function1<DescriptorRendererOptions, Unit> {
    override fun invoke(descriptorRendererOptions: DescriptorRendererOptions) {
        // The collection is replaced by its union with the two names, keeping any classes that
        // were already excluded.
        descriptorRendererOptions.excludedTypeAnnotationClasses =
            descriptorRendererOptions.excludedTypeAnnotationClasses +
                listOf(
                    StandardNames.FqNames.extensionFunctionType,
                    StandardNames.FqNames.contextFunctionTypeParams,
                )
    }
}
