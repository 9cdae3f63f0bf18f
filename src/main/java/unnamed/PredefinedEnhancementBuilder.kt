/*
 * Declares a predefined enhancement for one function: a first parameter of type name, a second of
 * parameterType, and a return of type name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder

internal class PredefinedEnhancementBuilder(
    private val name: String,
    private val parameterType: String
) : (FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: FunctionEnhancementBuilder): Unit {
        // Every parameter and the return share the single qualifier value b.
        val qualifiers = PredefinedEnhancementInfoKt.b
        builder.parameter(name, qualifiers)
        builder.parameter(parameterType, qualifiers, qualifiers, qualifiers)
        builder.returns(name, qualifiers)
    }
}
