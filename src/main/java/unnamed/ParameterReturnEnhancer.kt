/*
 * Configures a function enhancement builder so that one type name is used for a parameter and for
 * the return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

/**
 * Adds a typed return and parameter to a function enhancement builder.
 */
class ParameterReturnEnhancer(val returnType: String) :
    Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(
        builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
    ) {
        // The same type string and b value go to both calls, so the parameter and the return are
        // described the same way.
        builder.parameter(returnType, b)
        builder.returns(returnType, b)
    }
}
