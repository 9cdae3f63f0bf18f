/*
 * Serves as a fork-point callback for a type checker. For each marker in the collection, it
 * registers one forked check of that marker against superType, and every fork shares the same
 * checker state and context. An empty collection registers no forks.
 */
package unnamed

import java.util.AbstractCollection
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

class ForkPointAction(
    val markers: AbstractCollection<RigidTypeMarker>,
    val typeCheckerState: TypeCheckerState,
    val typeSystemContext: TypeSystemContext,
    val superType: RigidTypeMarker,
) : (TypeCheckerState.ForkPointContext) -> Unit {
    override fun invoke(forkPointContext: TypeCheckerState.ForkPointContext) {
        val checker = AbstractTypeChecker
        markers.forEach { upperBound ->
            val subIsSubtype = ForkedSubtypeCheck(typeCheckerState, typeSystemContext, upperBound, superType)
            forkPointContext.fork(subIsSubtype)
        }
    }
}
