/*
 * Used as a configuration block on a function-enhancement builder, it registers the given
 * signature as the return type with the predefined qualifiers b and c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class ReturnsEnhancement(
    val signature: String
) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {

    override operator fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.returns(signature, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
    }
}
