/*
 * Builds a map from each JSON name a descriptor element may be decoded under to that element's
 * index. For every element it first adds the alternative names from a JsonNames annotation, then
 * the element's own name when case-insensitive enum decoding applies or a naming strategy is set.
 * Every name is added through putOrThrow with the descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy
import kotlinx.serialization.json.internal.putOrThrow

class JsonNamesMapBuilder(val descriptor: SerialDescriptor, val json: Json): () -> Map<String, Int> {
    override fun invoke(): Map<String, Int> {
        val originalNamingStrategy = descriptor.namingStrategy(json)
        val builder = mutableMapOf<String, Int>()
        // Lowercasing applies only to enums with decodeEnumsCaseInsensitive on, so other kinds
        // keep the names' case.
        val isEnumTransformingJsonNames = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
        for (index in 0 until descriptor.elementsCount) {
            val elementAnnotations2 = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>()
            // singleOrNull skips the alternative names when an element has no JsonNames annotation
            // or more than one.
            elementAnnotations2.singleOrNull()?.names?.forEach { name ->
                val transformedName = if (isEnumTransformingJsonNames) name.lowercase() else name
                builder.putOrThrow(descriptor, transformedName, index)
            }
            val elementAnnotationName = if (isEnumTransformingJsonNames) {
                // Case-insensitive enum decoding matches on the lowercased element name
                descriptor.getElementName(index).lowercase()
            } else {
                // Without a naming strategy this is null, so no entry is added for the element's
                // own name. With case-insensitive enum decoding, an element named "Red" is keyed
                // "red".
                originalNamingStrategy?.serialNameForJson(descriptor, index, descriptor.getElementName(index))
            }

            if (elementAnnotationName != null) {
                builder.putOrThrow(descriptor, elementAnnotationName, index)
            }
        }

        // When no names were collected, the shared emptyMap is returned instead of the builder.
        return if (builder.isEmpty()) emptyMap() else builder
    }
}
