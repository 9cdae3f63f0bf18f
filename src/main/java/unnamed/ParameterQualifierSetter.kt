/*
 * Gives a function that, applied to a function enhancement builder, passes parameterName together
 * with PredefinedEnhancementInfoKt.b to the builder's parameter method.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class ParameterQualifierSetter(val parameterName: String) :
    Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(parameterName, PredefinedEnhancementInfoKt.b);
        builder.parameter(parameterName, PredefinedEnhancementInfoKt.b);
    }
}
