/*
 * Given a function enhancement builder, declares its return with the stored type name and b. A
 * null or other argument throws.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class ReturnTypeEnhancer8(private val returnType : String) : (Any?) -> Unit
{
    override fun invoke(p1: Any?) = p1!!.run{ this as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
        returns(returnType,b)
    }

}
