/*
 * Acts as a Java Function whose behaviour depends on kind. Kind 0 ignores its input and builds a
 * ToneDeltaPair that ties primaryContainer to primary with a tone delta of 10 and NEARER polarity.
 * Any other kind applies target as a function and casts the result to an array of KClass.
 */
package unnamed

import com.google.android.material.color.utilities.MaterialDynamicColors
import com.google.android.material.color.utilities.ToneDeltaPair
import com.google.android.material.color.utilities.TonePolarity

import java.util.function.Function as JavaFunction

import kotlin.reflect.KClass

class FunctionDispatcher2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : JavaFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? = when (kind) {
        0 -> {
            ToneDeltaPair(
                (target as MaterialDynamicColors).primaryContainer(),
                target.primary(),
                10.0,
                TonePolarity.NEARER,
                false,
            )
        }
        else -> (target as Function1<Any?, Any?>).invoke(t) as Array<KClass<*>>
    }
}
