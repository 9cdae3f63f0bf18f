/*
 * Builds one list: the class data's declared non-static members, then every element of the
 * collection that property p yields for descriptor v[11].
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

class AllMembersProvider(val data: KClassImpl.Data) : Function0<List<Any?>> {

    override fun invoke(): List<Any?> {
        val declaredNonStaticMembers = data.declaredNonStaticMembers
        val value = data.p.getValue(data, KClassImpl.Data.v[11])
        return declaredNonStaticMembers + (value as Collection<*>)
    }
}
