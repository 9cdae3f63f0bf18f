/*
 * Builds the full function list of a deserialized member scope: the declared functions from the
 * holder, followed by functions that the owning scope adds for names it reports as non-declared.
 * For each such name it seeds a list, lets computeNonDeclaredFunctions append to it, and keeps
 * only the appended tail.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.storage.getValue

class DeserializedFunctionsProvider(
    private val holder: DeserializedMemberScope.b
) : Function0<List<DeclarationDescriptor>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<DeclarationDescriptor> {
        val holder = holder
        // Declared functions, read through the holder's lazy delegate
        val existingFunctions = holder.d.getValue(holder, DeserializedMemberScope.b.o[0]) as List<SimpleFunctionDescriptor>
        val missingNames = holder.`this$0`.getNonDeclaredFunctionNames()
        val missingFunctions = mutableListOf<SimpleFunctionDescriptor>()

        for (name in missingNames) {
            val functions = holder.d.getValue(holder, DeserializedMemberScope.b.o[0]) as List<SimpleFunctionDescriptor>
            // Seeding with the same-named declared functions lets computeNonDeclaredFunctions see
            // the existing overloads. The size taken next marks where new entries begin.
            val filtered = functions.filterTo(mutableListOf()) { it.name == name }
            val countBefore = filtered.size
            val ownerScope = holder.`this$0`
            ownerScope.computeNonDeclaredFunctions(name, filtered)
            val countAfter = filtered.size
            // Example: two declared overloads plus one added function give sizes 2 and 3, so
            // subList(2, 3) takes only the added one.
            val newItems = filtered.subList(countBefore, countAfter)
            missingFunctions.addAll(newItems)
        }

        // Declared functions come first, then the added ones in the order of missingNames.
        return existingFunctions + missingFunctions
    }
}
