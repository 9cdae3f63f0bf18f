/*
 * Acts as a builder lambda: given a function enhancement builder, it records a return enhancement
 * named by enhancementName together with the imported value b, then returns Unit.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ReturnQualifierEnhancer(val enhancementName: String) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        (p1 as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder).returns(
            enhancementName, b
        );
        return Unit;
    }
}
