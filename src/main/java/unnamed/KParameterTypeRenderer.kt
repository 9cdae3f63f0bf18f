/*
 * Renders a KParameter's type to a String via ReflectionObjectRenderer; a non-KParameter argument
 * throws ClassCastException.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer

object KParameterTypeRenderer : (Any?) -> String {
    override fun invoke(value: Any?): String {
        val parameter = value as KParameter
        return ReflectionObjectRenderer.renderType(parameter.type)

    }
}
