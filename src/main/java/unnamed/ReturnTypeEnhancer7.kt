/*
 * Configures a function enhancement builder with only a return type, named by returnTypeName and
 * paired with b.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

/**
 * Adds a typed return to a function enhancement builder.
 */
class ReturnTypeEnhancer7(val returnTypeName: String) :
    Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(
        builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
    ) {
        // No parameter is declared here, unlike ParameterReturnEnhancer.
        builder.returns(returnTypeName, b)
    }
}
