/*
 * Groups the property descriptors read from scope's stored value by name. It uses a LinkedHashMap,
 * so names keep their first-seen order and each list keeps the input order.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.storage.getValue

class PropertiesByNameProvider(
    val scope: DeserializedMemberScope.b
) : Function0<Map<Name, List<PropertyDescriptor>>> {

    override fun invoke(): Map<Name, List<PropertyDescriptor>> {
        val propertyDescriptors = scope.h.getValue(scope, DeserializedMemberScope.b.o[4]) as List<*>
        val propertiesByName = LinkedHashMap<Name, MutableList<PropertyDescriptor>>()
        for (propertyDescriptor in propertyDescriptors) {
            val name = (propertyDescriptor as PropertyDescriptor).name
            // Descriptors that share a name land in one list, and a new list is created only for
            // the first occurrence of each name.
            propertiesByName.getOrPut(name) { ArrayList() }.add(propertyDescriptor)
        }
        return propertiesByName
    }
}
