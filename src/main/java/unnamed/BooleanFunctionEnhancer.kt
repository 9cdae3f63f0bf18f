/*
 * Describes a function to the enhancement builder: three parameters that all use the given name
 * with PredefinedEnhancementInfoKt.b, and a primitive boolean return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class BooleanFunctionEnhancer(private val name: String) :
    Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {

    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        val notNullProperty = PredefinedEnhancementInfoKt.b

        // The three identical calls describe three parameters, so removing one changes the
        // described arity.
        builder.parameter(name, notNullProperty)
        builder.parameter(name, notNullProperty)
        builder.parameter(name, notNullProperty)
        builder.returns(JvmPrimitiveType.BOOLEAN)
    }

}
