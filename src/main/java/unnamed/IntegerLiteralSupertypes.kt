/*
 * Builds the supertype list for an integer literal type constructor. The first entry is always
 * Comparable with an in-projected argument. Number is added only when the constructor's signed
 * literal types overlap its c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.constants.getAllSignedLiteralTypes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.replace

internal class IntegerLiteralSupertypes(private val literalConstructor: IntegerLiteralTypeConstructor) :
    Function0<MutableList<KotlinType?>?> {
    override fun invoke(): MutableList<KotlinType?>? {
        val result: MutableList<KotlinType?> = mutableListOf()
        // Comparable's default type has its single type argument replaced by an IN_VARIANCE
        // projection of d, giving Comparable<in d>.
        var type: KotlinType = literalConstructor.builtIns.comparable.defaultType
        result.add(
            type.replace(
                listOf(
                    TypeProjectionImpl(
                        Variance.IN_VARIANCE,
                        literalConstructor.d
                    )
                )
            )
        )
        // any stops at the first signed literal type found in c. If none is found, the list holds
        // only the Comparable entry.
        if (getAllSignedLiteralTypes(literalConstructor.b).any { t -> literalConstructor.c.contains(t) }) {
            result.add(literalConstructor.builtIns.numberType)
        }
        return result
    }


}
