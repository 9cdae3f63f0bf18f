package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

class CollectionNameProvider(
    val renderer: DescriptorRendererImpl,
    val builtIns: KotlinBuiltIns
) : Function0<CharSequence?> {

    /**
     * The renderer's name policy decides how builtIns.collection is rendered; the part before
     * "Collection" is returned.
     */
    override fun invoke(): CharSequence {
        return renderer.classifierNamePolicy.renderClassifier(builtIns.collection, renderer).substringBefore("Collection")
    }
}
