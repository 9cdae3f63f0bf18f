/*
 * Describes one predefined function signature for kotlin-reflect's signature enhancement builder.
 * It declares two parameters and a return type, passing functionName as the type string each time,
 * with b for the parameters and a for the return.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

internal class PredefinedFunctionEnhancer2(
    private val functionName: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(functionEnhancementBuilder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // Parameters are recorded in call order, so these two identical calls describe the first
        // and second parameter; returns comes after them.
        functionEnhancementBuilder.parameter(functionName, b)
        functionEnhancementBuilder.parameter(functionName, b)
        functionEnhancementBuilder.returns(functionName, a)
    }
}
