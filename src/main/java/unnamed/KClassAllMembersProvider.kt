/*
 * Supplies data's declaredNonStaticMembers followed by the list read through data.o for entry 10
 * of KClassImpl.Data.v.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KClassImpl

class KClassAllMembersProvider(val data: KClassImpl.Data) : Function0<List<KCallableImpl<*>>> {
    override fun invoke(): List<KCallableImpl<*>> {
        return data.declaredNonStaticMembers + data.o.getValue(data, KClassImpl.Data.v[10])
    }
}
