/*
 * Function applied to a function entry of a signature enhancement builder. It declares that
 * entry's return as the stored returnType string together with PredefinedEnhancementInfoKt.c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class ReturnTypeEnhancer4(@JvmField val returnType: String) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(fn: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        fn.returns(returnType, PredefinedEnhancementInfoKt.c)
    }
}
