/*
 * Returns the owner type when that owner is itself parameterized; otherwise, including when there
 * is no owner, returns null.
 */
package unnamed

import java.lang.reflect.ParameterizedType

internal object OwnerTypeMapper : Function1<ParameterizedType, ParameterizedType?> {
    override fun invoke(type: ParameterizedType): ParameterizedType? {
        return type.ownerType as? ParameterizedType
    }
}
