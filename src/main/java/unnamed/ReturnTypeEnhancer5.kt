package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a

/** Declares [returnType] as the function's return type with the predefined qualifiers. */
class ReturnTypeEnhancer(private val returnType: String) :
    (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // Every instance uses the same imported qualifiers; only the return type string differs.
        builder.returns(returnType, a)
    }
}
