/*
 * Supplies a callback that declares one named parameter on a function enhancement builder from
 * Kotlin reflection's internal type enhancement code. The same qualifier object b is passed for
 * both qualifier arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class FunctionEnhancementParameterAction(
    val parameterName: String
) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {

    override fun invoke(fnInfo: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // The first shared qualifier is read but not passed on
        PredefinedEnhancementInfoKt.a
        fnInfo.parameter(parameterName, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
    }
}
