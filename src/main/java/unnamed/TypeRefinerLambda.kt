/*
 * Given a KotlinTypeRefiner, builds a SimpleType from the captured constructor, arguments,
 * nullability, attributes and member scope, or returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class TypeRefinerLambda(
	val attributes: TypeAttributes,
	val constructor: TypeConstructor,
	val arguments: List<TypeProjection>,
	val isMarkedNullable: Boolean,
	val memberScope: MemberScope,
) : Function1<KotlinTypeRefiner, SimpleType?> {

	override fun invoke(refiner: KotlinTypeRefiner): SimpleType? {
		// A null result from this call ends the refinement with null.
		val pair = KotlinTypeFactory.a(constructor, refiner, arguments)
			?: return null
		val simpleType = pair.a
		// When a is set, it is returned as is, ignoring the captured attributes, nullability and
		// member scope.
		if (simpleType != null) {
			return simpleType
		}
		// Otherwise b must be non-null; if both are null, !! throws NullPointerException.
		val kotlinType = pair.b!!
		return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
			attributes, kotlinType, arguments, isMarkedNullable, memberScope
		)
	}
}
