/*
 * When applied to a function enhancement builder, records one parameter with the captured
 * functionName and the imported value b.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ParameterEnhancer(
    private val functionName: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(functionName, b)
    }
}
