/*
 * Maps the class descriptor's declared type parameters, in their listed order, to
 * KTypeParameterImpl objects owned by the given KClassImpl.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl

class TypeParametersLoader(
    private val data: KClassImpl<*>.Data,
    private val kClass: KClassImpl<*>
) : Function0<List<KTypeParameterImpl>> {
    override fun invoke(): List<KTypeParameterImpl> {
        return data.descriptor.declaredTypeParameters.map { KTypeParameterImpl(kClass, it) }
    }
}
