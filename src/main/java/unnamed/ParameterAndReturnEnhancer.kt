/*
 * When applied to a function enhancement builder, records two parameters and then a return, each
 * given the captured functionName. The parameters use the imported value b and the return uses a.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ParameterAndReturnEnhancer(
    private val functionName: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(functionName, b)
        builder.parameter(functionName, b)
        builder.returns(functionName, a)
    }
}
