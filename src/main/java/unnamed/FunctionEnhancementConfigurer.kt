/*
 * Configures one function signature. It adds a first parameter of the first type with b, then a
 * second parameter with b, b, a, a. The return type is the first type with a, and the steps run in
 * that order.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

internal class FunctionEnhancementConfigurer(
    private val firstParameterType: String,
    private val secondParameterType: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(firstParameterType, b)
        builder.parameter(secondParameterType, b, b, a, a)
        builder.returns(firstParameterType, a)
    }
}
