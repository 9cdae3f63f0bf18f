/*
 * Returns the variable names declared in a given member scope, usable as a function value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object VariableNamesSelector : (MemberScope) -> Collection<Name> {
    override fun invoke(current: MemberScope): Collection<Name> {
        return current.getVariableNames()
    }
}
