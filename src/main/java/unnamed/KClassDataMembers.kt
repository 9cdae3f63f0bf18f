/*
 * Returns the concatenation of two lazily read collections from the class data, the entry at index
 * 10 followed by index 12.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

class KClassDataMembers(val data: KClassImpl<*>.Data) : Function0<Collection<Any?>> {

    override fun invoke(): Collection<Any?> = (data.`o`.getValue(data, KClassImpl.Data.`v`[10]) as Collection<Any?>) + (data.`q`.getValue(data, KClassImpl.Data.`v`[12]) as Collection<Any?>)
}
