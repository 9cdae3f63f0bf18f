/*
 * Computes and stores a type constructor's supertypes. Loops among the supertypes in supertypes.a
 * are found and disconnected, and an empty result falls back to the default supertype. A second
 * loop pass may then run, and the list is processed and written to supertypes.b.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class SupertypesComputer2(private val typeConstructor: AbstractTypeConstructor) : Function1<AbstractTypeConstructor.b, Unit>
{
    override fun invoke(supertypes: AbstractTypeConstructor.b) {
        var path =
            typeConstructor.supertypeLoopChecker.findLoopsInSupertypesAndDisconnect(
                typeConstructor,
                supertypes.a,
                SupertypeNeighbours(),
                SupertypeLoopReporter(typeConstructor)
            )
        // If the fallback is null as well, the list stays empty.
        if (path.isEmpty()) {
            val alternativeResult: KotlinType? = typeConstructor.defaultSupertypeIfEmpty()
            path = alternativeResult?.let { listOf(it) } ?: emptyList()
        }
        // The result of this second pass is thrown away, so only its effects matter; path goes on
        // to processing as it stood before.
        if (typeConstructor.shouldReportCyclicScopeWithCompanionWarning) {
            typeConstructor.supertypeLoopChecker.findLoopsInSupertypesAndDisconnect(
                typeConstructor,
                path,
                TypeConstructorSupertypes(),
                LoopErrorReporter(typeConstructor)
            )
        }
        val dataValue = typeConstructor.processSupertypesWithoutCycles(path as? List<KotlinType> ?: path.toList())
        supertypes.b = dataValue
    }
}
