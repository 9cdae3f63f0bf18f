/*
 * Describes type enhancement for one function signature. It declares two parameters and a return
 * value, all with the same typeSignature string and the same PredefinedEnhancementInfoKt.b info.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class FunctionQualifierEnhancer(
    val typeSignature: String,
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {

    override fun invoke(functionEnhancementBuilder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // The parameter calls add parameters in call order, so these two calls describe the first
        // and second parameter.
        functionEnhancementBuilder.parameter(typeSignature, PredefinedEnhancementInfoKt.b)
        functionEnhancementBuilder.parameter(typeSignature, PredefinedEnhancementInfoKt.b)
        functionEnhancementBuilder.returns(typeSignature, PredefinedEnhancementInfoKt.b)
    }
}
