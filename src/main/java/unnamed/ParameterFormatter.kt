/*
 * Renders a reflected parameter as name, type and injector lookup text; an Int parameter id gives
 * "id : kotlin.Int = " plus the lookupToStr result, and an unnamed parameter uses a placeholder.
 */
package unnamed

import io.mockk.impl.annotations.MockInjector
import kotlin.reflect.KParameter

/** [KParameter] formatter */
class ParameterFormatter(val injector: MockInjector) : (KParameter) -> CharSequence {
    override fun invoke(parameter: KParameter): CharSequence {
        return StringBuilder()
            .append(parameter.name ?: "<noname arg.>")
            .append(" : ")
            .append(parameter.type)
            .append(" = ")
            .append(injector.lookupToStr(parameter))
            .toString()
    }
}
