/*
 * Wraps each type-parameter descriptor of the callable in a KTypeParameterImpl bound to that
 * callable, keeping descriptor order; no type parameters yields an empty list.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl

class TypeParameterListProvider(val callable: KCallableImpl<*>) :
    Function0<List<KTypeParameterImpl>> {
  override fun invoke(): List<KTypeParameterImpl> {
    val typeParameters = callable.descriptor.typeParameters
    return typeParameters.map { descriptor -> KTypeParameterImpl(callable, descriptor) }
  }
}
