/*
 * Formats a reflected parameter as "name: type" and uses "_" when it has no name, so an Int
 * parameter named count gives "count: kotlin.Int".
 */
package unnamed

import kotlin.reflect.KParameter

object KParameterFormatter : Function1<KParameter, CharSequence> {
    override fun invoke(it: KParameter): CharSequence {
        return StringBuilder().append(it.name ?: "_").append(": ").append(it.type).toString()
    }
}
