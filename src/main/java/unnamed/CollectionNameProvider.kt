package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.text.StringsKt

class CollectionNameProvider(
    val renderer: DescriptorRendererImpl,
    val builtIns: KotlinBuiltIns
) : Function0<CharSequence?> {

    /**
     * The renderer's name policy decides how builtIns.collection is rendered; "Collection" is
     * passed alongside it.
     */
    override fun invoke(): CharSequence {
        return StringsKt.L(renderer.classifierNamePolicy.renderClassifier(builtIns.collection, renderer), "Collection")
    }
}
