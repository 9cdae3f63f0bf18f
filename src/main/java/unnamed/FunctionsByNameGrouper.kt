/*
 * Groups the function descriptors from a deserialized member scope by name into a LinkedHashMap.
 * Names keep their first-appearance order, and each list keeps the source order; for example,
 * [foo#1, bar, foo#2] becomes {foo=[foo#1, foo#2], bar=[bar]}.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.storage.getValue

class FunctionsByNameGrouper(
    private val scope: DeserializedMemberScope.b
) : Function0<Map<Name, List<SimpleFunctionDescriptor>>> {
    override fun invoke(): Map<Name, List<SimpleFunctionDescriptor>> {
        val value = scope.g.getValue(scope, DeserializedMemberScope.b.o[3]) as List<*>
        val linkedHashMap = LinkedHashMap<Name, MutableList<SimpleFunctionDescriptor>>()
        for (next in value) {
            // Every element is cast, so anything other than a SimpleFunctionDescriptor throws
            // ClassCastException.
            val name = (next as SimpleFunctionDescriptor).name
            var collection = linkedHashMap[name]
            if (collection == null) {
                collection = ArrayList()
                linkedHashMap[name] = collection
            }
            collection.add(next)
        }
        return linkedHashMap
    }
}
