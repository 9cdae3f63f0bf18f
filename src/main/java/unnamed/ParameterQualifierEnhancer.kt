/*
 * Adds one parameter named parameterName to a function enhancement builder, passing b as its
 * qualifiers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ParameterQualifierEnhancer(private val parameterName: String) :
    (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // Spreading a two-element array passes b twice, the same as listing it twice.
        it.parameter(parameterName, *Array(2) { b })
    }
}
