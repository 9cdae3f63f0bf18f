/*
 * Adds a parameter, identified by the stored string, to a function enhancement builder, passing
 * the imported value b as the second argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

internal class ParameterQualifierLambda(
    private val parameterName: String
) : (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {

    override fun invoke(fn: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        fn.parameter(parameterName, b)
    }
}
