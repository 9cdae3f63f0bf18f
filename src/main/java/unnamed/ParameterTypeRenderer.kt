/*
 * A single shared object that works as a (KParameter) -> CharSequence function, turning a
 * reflected parameter into the text form of its type.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer

object ParameterTypeRenderer : (KParameter) -> CharSequence {

    override fun invoke(parameter: KParameter): CharSequence {
        return ReflectionObjectRenderer.renderType(parameter.type)
    }
}
