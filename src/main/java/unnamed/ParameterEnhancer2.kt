/*
 * Adds a parameter named parameterName to a function's predefined type enhancement. The parameter
 * is given the two qualifiers PredefinedEnhancementInfoKt.b and PredefinedEnhancementInfoKt.c,
 * spread into the vararg in that order.
 */
package unnamed

import kotlin.Unit
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class ParameterEnhancer2(val parameterName: String) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        val qualifiers: Array<JavaTypeQualifiers> = arrayOf(PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
        builder.parameter(parameterName, *qualifiers)
    }
}
