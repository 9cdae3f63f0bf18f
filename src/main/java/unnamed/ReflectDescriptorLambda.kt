/*
 * Kind 0 turns an Annotations collection into a sequence; any other kind passes a Class to
 * ReflectClassUtilKt.getDesc.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

class ReflectDescriptorLambda(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val annotations = p1 as Annotations
                annotations.asSequence()
            }
            else -> {
                ReflectClassUtilKt.getDesc(p1 as Class<*>)
            }
        }
    }

    companion object {
        /**
         * There are two shared instances, one per kind, so callers need not create new lambdas.
         */
        val ANNOTATIONS_MAPPER = ReflectDescriptorLambda(0)
        val DESC_MAPPER = ReflectDescriptorLambda(1)
    }
}
