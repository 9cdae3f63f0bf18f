/*
 * Builds reflection projections for a KTypeImpl's type arguments. Star projections map to STAR,
 * and each other argument is wrapped and given the KTypeProjection factory that matches its
 * variance. The Java types for the arguments sit in one lazy value shared by every wrapper, and
 * each wrapper also keeps its own index.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

/** Initializes type arguments. */

internal class TypeArgumentsFactory(
    val type: KTypeImpl,
    val javaTypeProvider: (() -> Type?)?,
) : () -> List<KTypeProjection> {
    override fun invoke(): List<KTypeProjection> {
        val arguments = type.type.arguments
        if (arguments.isEmpty()) return emptyList()
        val result = ArrayList<KTypeProjection>(arguments.size)
        // PUBLICATION mode lets concurrent initializers run but keeps only the first result
        // published.
        val javaTypes = lazy(LazyThreadSafetyMode.PUBLICATION, TypeArgumentsLazyInitializer(type, 0))
        for ((i, typeProjection) in arguments.withIndex()) {
            result.add(
                if (typeProjection.isStarProjection) KTypeProjection.STAR else {
                    val wrapper = KTypeImpl(
                        typeProjection.type, if (javaTypeProvider == null) null else {
                            TypeArgumentContext(type, i, javaTypes)
                        }
                    )
                    when (typeProjection.projectionKind) {
                        Variance.INVARIANT -> KTypeProjection.invariant(wrapper)
                        Variance.IN_VARIANCE -> KTypeProjection.contravariant(wrapper)
                        Variance.OUT_VARIANCE -> KTypeProjection.covariant(wrapper)
                    }
                }
            )
        }
        return result
    }
}
