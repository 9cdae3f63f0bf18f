/*
 * Maps a type constructor to an optional iterable by passing it, with true, to
 * AbstractTypeConstructor.a and casting the result.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class TypeConstructorSupertypes : Function1<TypeConstructor, Iterable<*>?> {
  override fun invoke(typeConstructor: TypeConstructor): Iterable<*>? =
      AbstractTypeConstructor.a(typeConstructor, true) as Iterable<*>?
}
