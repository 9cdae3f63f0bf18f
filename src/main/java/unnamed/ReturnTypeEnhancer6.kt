/*
 * When given a function enhancement builder, records the stored type string as its return type
 * together with b.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ReturnTypeEnhancer6(private val returnType: String) : Function1<FunctionEnhancementBuilder, Unit> {
    override fun invoke(p1: FunctionEnhancementBuilder) {
        p1.returns(returnType, b)
    }
}
