/*
 * Creates a KTypeImpl from the callable descriptor's return type, with a resolver built from the
 * same callable.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KTypeImpl

class ReturnTypeProvider(private val callable: KCallableImpl<*>) : Function0<KTypeImpl> {
    override fun invoke(): KTypeImpl {
        val returnType = callable.descriptor.returnType!!
        return KTypeImpl(returnType, SuspendReturnTypeResolver(callable))
    }
}
