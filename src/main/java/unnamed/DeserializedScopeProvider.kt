/*
 * Computes one of two scope results chosen by kind: type aliases mapped by name, or the worker
 * scope's contributed descriptors after substitution.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

class DeserializedScopeProvider(val owner: Any, val kind: Int) : () -> Any? {

    // kind 0: type aliases keyed by name; otherwise the substituted contributed descriptors
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                owner as DeserializedMemberScope.NoReorderImplementation

                // If two aliases share a name, associateBy keeps the later one.
                owner.allTypeAliases.associateBy {
                    it.name
                }
            }
            else -> {
                owner as SubstitutingScope

                owner.substitute(owner.workerScope.getContributedDescriptors())
            }
        }
    }
}
