/*
 * Describes one function signature to a reflection enhancement builder: two parameters of type
 * name, a third of type otherName and a return of type name, each tagged with qualifier values
 * from PredefinedEnhancementInfoKt. Parameters are declared in call order, so reordering the calls
 * changes which position gets which qualifiers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class PredefinedFunctionEnhancer(
    private val name: String,
    private val otherName: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(
        functionBuilder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
    ) {
        functionBuilder.parameter(
            name,
            PredefinedEnhancementInfoKt.b
        )
        functionBuilder.parameter(
            name,
            PredefinedEnhancementInfoKt.c
        )
        // This parameter takes four qualifier values, against one for each earlier parameter.
        functionBuilder.parameter(
            otherName,
            PredefinedEnhancementInfoKt.b,
            PredefinedEnhancementInfoKt.c,
            PredefinedEnhancementInfoKt.c,
            PredefinedEnhancementInfoKt.a
        )
        functionBuilder.returns(name, PredefinedEnhancementInfoKt.a)
    }
}
