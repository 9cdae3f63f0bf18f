/*
 * Tests whether a candidate class equals one fixed target class by KClass equality.
 */
package unnamed

import kotlin.reflect.KClass

class KClassEqualityPredicate(
    private val targetType: KClass<*>,
) : (KClass<*>) -> Boolean {
    override fun invoke(candidate: KClass<*>): Boolean = candidate == targetType
}
