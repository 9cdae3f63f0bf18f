/*
 * Sets a function enhancement builder's return entry from the stored type name, passing the
 * imported value b as both remaining arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

internal class ReturnQualifierLambda(
    private val returnTypeName: String
) : (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {

    override fun invoke(fn: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        fn.returns(returnTypeName, b, b)
    }
}
