/*
 * Looks up the constant stored for a property signature in the container's propertyConstants map,
 * returning null when that signature has no entry.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

object PropertyConstantLoader : (AnnotationsContainerWithConstants<*, *>, MemberSignature) -> Any? {
    override fun invoke(
        container: AnnotationsContainerWithConstants<*, *>,
        signature: MemberSignature
    ): Any? {
        return container.propertyConstants[signature]
    }
}
