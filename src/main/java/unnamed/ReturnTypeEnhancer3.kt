/*
 * Sets a return type, given by name, on the function signature builder it receives, then returns
 * Unit.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class ReturnTypeEnhancer3(val returnTypeName: String) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val builder = p1 as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
        builder.returns(this.returnTypeName, b)
        return Unit
    }
}
