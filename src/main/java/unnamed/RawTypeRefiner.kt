/*
 * Refinement callback for a raw Java type: when a type refiner resolves the class to another
 * descriptor, the type is erased again against that descriptor; otherwise it returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class RawTypeRefiner(
    private val classDescriptor: ClassDescriptor,
    private val rawSubstitution: RawSubstitution,
    private val simpleType: SimpleType,
    private val attributes: JavaTypeAttributes
) : Function1<KotlinTypeRefiner, SimpleType?> {
    public override fun invoke(p1: KotlinTypeRefiner): SimpleType? {
        // A class without a classId cannot be looked up across modules, so nothing is refined.
        val classId = classDescriptor.classId ?: return null
        val refinedDescriptor = p1.findClassAcrossModuleDependencies(classId)
        // only re-erase when the refiner resolved the class to a different descriptor
        if (refinedDescriptor != null && refinedDescriptor != classDescriptor) {
            // eraseInflexibleBasedOnClassDescriptor returns a pair; only its first part, the
            // erased type, is used.
            return rawSubstitution.eraseInflexibleBasedOnClassDescriptor(simpleType, refinedDescriptor, attributes).first
        }
        // Null here means the same descriptor or none was found.
        return null
    }
}
