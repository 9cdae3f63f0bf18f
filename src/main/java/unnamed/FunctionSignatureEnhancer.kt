/*
 * Configures one Java method signature for Kotlin reflection's type enhancement. It declares a
 * single parameter with the given type name and a return type, each tagged with predefined
 * enhancement info.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class FunctionSignatureEnhancer(private val parameterName: String, private val returnType: String) :
    Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(p1: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        p1.parameter(parameterName, PredefinedEnhancementInfoKt.a)
        // The return type is given two enhancement values, while the parameter above is given one.
        p1.returns(returnType, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
    }
}
