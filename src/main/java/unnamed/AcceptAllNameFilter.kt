/*
 * A predicate over Kotlin reflection names that accepts every name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

object AcceptAllNameFilter : (Name) -> Boolean {
    override fun invoke(name: Name): Boolean = true

}
