/*
 * Adds one parameter to the function enhancement builder it receives, named by the captured
 * `$parameterName` and paired with b.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

public class ParameterEnhancer(
    public val `$parameterName`: String): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The cast throws ClassCastException if the argument is any other type.
        with(it as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
            parameter(
                `$parameterName`,
                b
            )
        }
    }
}
