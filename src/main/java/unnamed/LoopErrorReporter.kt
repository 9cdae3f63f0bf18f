/*
 * Function adapter that passes each KotlinType it receives to the type constructor's
 * reportScopesLoopError.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class LoopErrorReporter(val typeConstructor: AbstractTypeConstructor) : Function1<KotlinType, Unit> {
    override operator fun invoke(type: KotlinType) {
        typeConstructor.reportScopesLoopError(type)
    }
}
